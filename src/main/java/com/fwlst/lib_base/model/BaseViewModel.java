/*
 * Common parent for the view models of BaseMvvmActivity and BaseMvvmFragment; it adds nothing.
 */
package com.fwlst.lib_base.model;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
