/*
 * Shows a set of audio and text tool entries and sends each click to its tool screen. initView
 * passes bannerContainer to AdUtils.loadInformationFlowAd, hides or shows that container depending
 * on the channel, and then wires the click listeners; onDestroy later calls
 * destroyInformationFlowAd. Eleven of the twelve entries hand their launch code as a Function0
 * callback to GlobalCountUtil.incrementAndJump with two label strings, so their tool opens only
 * when that callback runs. The audio-to-text entry goes through JtXXPermissions.requestAudio
 * instead, and three entries open Activity_Audio with a type extra that chooses the operation.
 */
package com.example.module_lzq_4146huashutwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.activity.Activity_Audio;
import com.example.module_lzq_4146huashutwo.activity.HpGongJuFullTextActivity;
import com.example.module_lzq_4146huashutwo.databinding.FragmentHuashutwoLayoutBinding;
import com.example.module_lzq_yinpin.activity.AudioFilesPickerActivity;
import com.fwlst.lib_base.constant.AppConfig;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.dorvevo.common.utils.GlobalCountUtil;
import com.dorvevo.module_audio_tools.activity.JustAudioFunKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The generic arguments tie the base class to the generated FragmentHuashutwoLayoutBinding, which
 * is reached here through the inherited binding field. BaseViewModel is used as is, with no
 * screen-specific view model.
 */
public class Fragment_huashutwo extends BaseMvvmFragment<FragmentHuashutwoLayoutBinding, BaseViewModel> {

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it is empty.
     */
    public Fragment_huashutwo() {
    }


    @Override
    protected int initLayout() {
        // The base class inflates this layout id. It has to be the layout
        // FragmentHuashutwoLayoutBinding is generated from, because bannerContainer and the ll
        // entries used below are fields of that binding.
        return R.layout.fragment_huashutwo_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        //信息流广告
        AdUtils.INSTANCE.loadInformationFlowAd(requireActivity(), binding.bannerContainer);
        // The check runs after the ad load call, so for the WDJ and BD channels the ad is still
        // requested but its container is hidden, while every other channel shows it. The channel
        // constant is the receiver of equals, so it must not be null.
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ") || AppConfig.APP_UMENG_CHANNEL.equals("BD")) {
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            binding.bannerContainer.setVisibility(View.VISIBLE);
        }
        onclick();
    }

    /**
     * Registers one click listener per tool entry. Each handler calls requireActivity or
     * requireContext only when it runs, not when it is registered.
     */
    private void onclick() {
        // 音频录音
        binding.llHuashutwoLuyin.setOnClickListener(view -> {
            // This pattern repeats for most entries below: the launch is wrapped in a Function0
            // and passed with the two label strings, so nothing opens until GlobalCountUtil
            // invokes the callback. If the fragment is detached by then, requireContext throws
            // IllegalStateException.
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // 调用Kotlin顶层函数
                            JustAudioFunKt.JustAudioFun(requireContext(), "录音");
                            return null;
                        }
                    }
            );

        });

        // 音频转文字
        binding.llHuashutwoYuyinzhuanwenzi.setOnClickListener(view -> {
            // Unlike the other entries, this one skips GlobalCountUtil, and the picker is started
            // only from the callback given to requestAudio.
            JtXXPermissions.INSTANCE.requestAudio(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AudioFilesPickerActivity.Companion.startEqualizer(requireActivity());
                    return null;
                }
            });
        });


        // 文字编辑制作
        binding.llHuashutwoZimu.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // navigateTo is inherited and receives only the activity class, so
                            // this screen opens with no extras.
                            navigateTo(HpGongJuFullTextActivity.class);
                            return null;
                        }
                    }
            );
        });

        // 音频拼接
        binding.llHuashutwoPinjie.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            JustAudioFunKt.JustAudioFun(requireContext(), "音频拼接");
                            return null;
                        }
                    }
            );
        });

        // 音频裁剪
        binding.llHuashutwoCaijian.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            JustAudioFunKt.JustAudioFun(requireContext(), "音频剪辑");
                            return null;
                        }
                    }
            );
        });

        // 音频混音
        binding.llHuashutwoHunyin.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            JustAudioFunKt.JustAudioFun(requireContext(), "音频混音");
                            return null;
                        }
                    }
            );
        });

        // 音频转换
        binding.llHuashutwoZhuanhuan.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            JustAudioFunKt.JustAudioFun(requireContext(), "音频转换");
                            return null;
                        }
                    }
            );
        });

        // 本地提取
        binding.llHuashutwoBenditiqu.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            JustAudioFunKt.JustAudioFun(requireContext(), "音频提取");
                            return null;
                        }
                    }
            );
        });

        // 提取网络音频
        binding.llHuashutwoWangluotiqu.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            JustAudioFunKt.JustAudioFun(requireContext(), "网络音频提取");
                            return null;
                        }
                    }
            );
        });

        // 音频倒放
        binding.llHuashutwoDaofang.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Activity_Audio serves the reverse, speed and pitch entries, which
                            // differ only in the "type" extra. This key and these exact strings
                            // have to match what that activity reads.
                            startActivity(new Intent(requireActivity(), Activity_Audio.class).putExtra("type", "音频倒放"));
                            return null;
                        }
                    }
            );
        });

        // 音频变速
        binding.llHuashutwoBiansu.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startActivity(new Intent(requireActivity(), Activity_Audio.class).putExtra("type", "音频变速"));
                            return null;
                        }
                    }
            );
        });

        // 音频变调
        binding.llHuashutwoBiandiao.setOnClickListener(view -> {
            GlobalCountUtil.incrementAndJump(requireActivity(),
                    "激励视频", "插屏", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startActivity(new Intent(requireActivity(), Activity_Audio.class).putExtra("type", "音频变调"));
                            return null;
                        }
                    }
            );
        });


    }

    @Override
    public void onDestroy() {
        // Calls super first and then releases the ad requested in initView through the shared
        // AdUtils instance, which is the only cleanup this fragment does.
        super.onDestroy();
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
}
