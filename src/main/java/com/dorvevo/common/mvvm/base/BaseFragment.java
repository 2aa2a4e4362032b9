/*
 * An empty Fragment subclass that adds no behaviour of its own.
 */
package com.dorvevo.common.mvvm.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
