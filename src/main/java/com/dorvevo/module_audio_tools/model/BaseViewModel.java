/*
 * Gives this module its own name for the base library's view model, adding nothing to it.
 */
package com.dorvevo.module_audio_tools.model;

public class BaseViewModel extends com.fwlst.lib_base.model.BaseViewModel {
}
