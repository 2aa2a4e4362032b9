/*
 * Copies the "position" int extra from an AudioPlayActivity2's launch intent into its position
 * field, keeping the field's current value when the extra is absent, and looks up ARouter's
 * SerializationService.
 */
package com.galtalio.module_play_audio.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioPlayActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioPlayActivity2 substitute = (AudioPlayActivity2)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
