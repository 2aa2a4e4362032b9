/*
 * Shows a vertical list of playlists, one per child category of the first category returned by the
 * server, with a banner ad above it. onCreateView starts getTitleData, and its answer starts one
 * getData request for each child category. Each getData answer appends to listData, which all
 * these callbacks share with childCategories. The adapter is attached once listData holds as many
 * entries as childCategories. The banner ad is loaded in onCreateView and destroyed in onDestroy.
 */
package com.example.module_hzd_host;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_hzd_host.adapter.PlayListAdapter;
import com.example.module_hzd_host.bean.HomeDataBean;
import com.example.module_hzd_host.bean.HomeTitleBean;
import com.example.module_hzd_host.bean.PlayListBean;
import com.example.module_hzd_host.databinding.FragmentPlaylistBinding;
import com.fwlst.lib_base.constant.AppConfig;
import com.fwlst.lib_base.utils.AdUtils;
import com.dorvevo.common.mvvm.base.BaseFragment;
import com.dorvevo.common.utils.GeneratorUtil;
import com.dorvevo.common.utils.MyOkHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class MusicPlaylistFragment extends BaseFragment {
    private FragmentPlaylistBinding binding;
    /**
     * Filled by getData callbacks; emptied at the start of each getTitleData call so that entries
     * from an earlier load are not counted.
     */
    private List<PlayListBean> listData = new ArrayList<>();
    /**
     * Children of the first top-level category; their count is the size listData must reach before
     * the list is shown.
     */
    private List<HomeTitleBean.DataDTO.CategoryDTO.ChildrenDTO> childCategories;
    private PlayListAdapter playListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater; the inflater and container arguments are not
        // used.
        binding = FragmentPlaylistBinding.inflate(getLayoutInflater());
        //加载轮播广告
        AdUtils.INSTANCE.loadBannerAd(requireActivity(), binding.bannerContainer);
        // The ad is still requested for the WDJ and BD channels; only its container is hidden.
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ") || AppConfig.APP_UMENG_CHANNEL.equals("BD")){
            binding.bannerContainer.setVisibility(View.GONE);
        }else {
            binding.bannerContainer.setVisibility(View.VISIBLE);
        }

        // The request is asynchronous, so the view is returned empty and the list is filled in
        // later by the callbacks.
        getTitleData();

        return binding.getRoot();
    }

    /**
     * 获取标题列表
     */
    private void getTitleData() {
        listData.clear();
        // The base address comes from the api.example system property when it is set. Each call
        // sends the current time, a fresh randomSequence(32) value as nonce and pageSize=200.
        String url = System.getProperty("api.example", "https://api.example") + "/api/v1/GetCategory?app_id=YOUR_APP_ID&timestamp=" + System.currentTimeMillis() + "&nonce=" + GeneratorUtil.randomSequence(32) + "&pageSize=200";
        Log.d("lzq", "getTitleData: " + url);
        MyOkHttpUtil.doGet(getActivity(), url, new MyOkHttpUtil.onResponseListener() {
            @Override
            public void onSucess(String response) {
                Log.e("onResponse---", response);
                // An empty response or a null bean is dropped with no message; only a parsed bean
                // with a code other than 200 shows its code in a toast.
                if (!TextUtils.isEmpty(response)) {
                    HomeTitleBean titleBean = GsonUtils.fromJson(response, HomeTitleBean.class);
                    if (titleBean != null) {
                        if (titleBean.code == 200) {
                            //标题二级列表
                            if (!titleBean.data.data.isEmpty()) {
                                // Only the first category's children are used and the other
                                // top-level categories are ignored. A category with zero children
                                // starts no requests, so the list stays empty.
                                childCategories = titleBean.data.data.get(0).children;
                                for (int i=0;i<childCategories.size();i++){
                                    getData(childCategories.get(i).id,childCategories.get(i).category_name);
                                }
                            }
                        } else {
                            ToastUtils.showLong("错误码:" + titleBean.code);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                ToastUtils.showLong("请求错误");
            }
        });
    }

    /**
     * 获取每个标题的数据
     * @param id 标题id
     */
    private void getData(String id,String categoryName) {
        // category_id carries the child id, and the same id and categoryName are stored with the
        // returned files in the PlayListBean.
        String url = System.getProperty("api.example", "https://api.example") + "/api/v1/GetFiles?category_id=" + id + "&app_id=YOUR_APP_ID&timestamp=" + System.currentTimeMillis() + "&nonce=" + GeneratorUtil.randomSequence(32);
        Log.d("lzq", "url: " + url);
        MyOkHttpUtil.doGet(getActivity(), url, new MyOkHttpUtil.onResponseListener() {
            @Override
            public void onSucess(String response) {
                Log.e("onResponse---", response);
                if (!TextUtils.isEmpty(response)) {
                    HomeDataBean homeDataBean = GsonUtils.fromJson(response, HomeDataBean.class);
                    if (homeDataBean != null) {
                        if (homeDataBean.code == 200) {
                            List<HomeDataBean.DataDTO> data = homeDataBean.data;
                            // Each successful answer adds exactly one entry, whatever the size of
                            // data.
                            listData.add(new PlayListBean(categoryName,data,id));
                        } else {
                            ToastUtils.showLong("错误码:" + homeDataBean.code);
                        }
                    }
                }

                // The list is shown only once every child category has added an entry. A child
                // that fails or answers with a non-200 code leaves the count short, and then the
                // list is not shown. Entries appear in the order the answers arrived, which may
                // differ from childCategories.
                if (childCategories!=null){
                    if (listData.size() == childCategories.size()){
                        playListAdapter = new PlayListAdapter(listData);
                        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
                        binding.rvData.setAdapter(playListAdapter);
                    }
                }
            }

            @Override
            public void onError() {
                // A network failure shows the same toast as a failed title request and adds no
                // entry.
                ToastUtils.showLong("请求错误");
            }
        });


    }

    @Override
    public void onDestroy() {
        // Releases the banner loaded in onCreateView through the shared AdUtils instance.
        super.onDestroy();
        //销毁轮播广告
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
