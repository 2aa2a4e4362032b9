/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): the voice types of its
 * voice change, which the app lists with their labels.
 */
package com.huawei.hms.audioeditor.sdk;

public class ChangeVoiceOption {
    public enum VoiceType {
        CUTE, SEASONED, FEMALE, MALE, MONSTER
    }
}
