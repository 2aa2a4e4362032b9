/*
 * Base ViewModel that holds one observable integer type, which subclasses and screens read and
 * write.
 */
package com.dorvevo.common.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Integer> currentType = new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int type) {
        // LiveData.setValue must be called on the main thread; background callers would need
        // postValue instead.
        currentType.setValue(type);
    }
}
