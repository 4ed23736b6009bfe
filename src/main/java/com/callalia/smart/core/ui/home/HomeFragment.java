/*
 * Shows the fragment_home layout, which setContent supplies and super.onCreateView inflates.
 * ButterKnife is bound to that root view and released in onDestroyView, so each bind has a
 * matching unbind.
 */
package com.callalia.smart.core.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseFragment;

public class HomeFragment extends BaseFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept for onDestroyView. Binding must follow super.onCreateView because
        // that call returns the root view being bound.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }


}
