/*
 * Copies the launching Intent's "position" int extra into AudioPlayActivity's position field,
 * after fetching ARouter's SerializationService.
 */
package com.galtalio.module_play_audio.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioPlayActivity substitute = (AudioPlayActivity)target;
    // A missing "position" extra makes getIntExtra return the field's current value, which is 0
    // for a new activity.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
