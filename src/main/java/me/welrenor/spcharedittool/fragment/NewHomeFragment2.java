/*
 * Switches between two child pages in the fContext container and toggles login state from a
 * button. Page 0 is a NewHomeFragment and page 1 a more-list page. initView fills fragmentList,
 * and initClickListener wires the tabs and shows page 0, so initView must run first. showFragment
 * hides the page in oldFragment and adds or shows the new one. It tags each page with its list
 * index so initView can find it again after recreation. The stored token decides the button's icon
 * and its action.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.databinding.FragmentNewhome2Binding;
import me.welrenor.spcharedittool.im.IMSClientBootstrap;
import me.welrenor.spcharedittool.protoBean.EnumAuthAction;
import me.welrenor.spcharedittool.protoBean.EnumLogin;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMAuthAction;
import me.welrenor.spcharedittool.protoBean.IMAuthActionLogin;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMLoginReq;
import me.welrenor.spcharedittool.ui.LoginActivity;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.UsersCache;

public class NewHomeFragment2 extends BaseViewBindingFragment2<FragmentNewhome2Binding> {
    private NewHomeFragment newHomeFragment;

    public static NewHomeFragment2 newInstance() {
        return new NewHomeFragment2();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewhome2Binding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding.clDesk.setBackgroundColor(getResources().getColor(R.color.theme_color,null));
        // A recreated fragment keeps its children, so taking back the tagged ones instead of
        // creating new instances avoids a second copy stacked in the container.
        Fragment home = getChildFragmentManager().findFragmentByTag("0");
        newHomeFragment = home instanceof NewHomeFragment ? (NewHomeFragment) home : NewHomeFragment.newInstance();
        fragmentList.add(newHomeFragment);
        Fragment more = getChildFragmentManager().findFragmentByTag("1");
        // If the more-list page was the visible one, recording it as oldFragment lets the next
        // showFragment hide it.
        if (more != null && !more.isHidden()) oldFragment = more;
        fragmentList.add(more != null ? more : MoreListFragment.newInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so that coming back from LoginActivity with a token swaps in
        // the logout image; an empty or missing token shows the login image.
        binding.tvLogin.setImageResource(TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token","")) ? R.mipmap.icon_login : R.mipmap.write_off);

    }

    @Override
    public void initClickListener() {
        // The attention tab shows page 1 and hides the login button; the discover tab below
        // reverses both.
        binding.llAttention.setOnClickListener(v -> {
            binding.tvAttentionTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.white));
            binding.tvDiscoverTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.normal_black));
            binding.vDiscoverLine.setVisibility(View.INVISIBLE);
            binding.vAttentionLine.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
            showFragment(fragmentList.get(1));
        });
        binding.llDiscover.setOnClickListener(v -> {
            binding.tvAttentionTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.normal_black));
            binding.tvDiscoverTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.white));
            binding.vDiscoverLine.setVisibility(View.VISIBLE);
            binding.vAttentionLine.setVisibility(View.INVISIBLE);
            binding.tvLogin.setVisibility(View.VISIBLE);
            showFragment(fragmentList.get(0));
        });
        binding.tvLogin.setOnClickListener(v -> {
            // An empty token means logged out, so the click opens LoginActivity. Otherwise it logs
            // out: it clears the stored token and user info and the user cache, resets the icon
            // and sends a message to the IM server.
            if(TextUtils.isEmpty(SPUtil.newInstance(getActivity()).getString("token",""))){
                startActivity(new Intent(getMContext(), LoginActivity.class));
            } else {
                SPUtil.newInstance(getActivity()).putString("token", "");
                SPUtil.newInstance(getActivity()).putString("userinfo", "");
                UsersCache.getInstance().clearInfo();
                binding.tvLogin.setImageResource(R.mipmap.icon_login);
                IMLoginReq imLoginReq;
                // The user bean is read after clearInfo; when the cache returns none, the request
                // carries user id 0 and no account.
                if(UsersCache.getInstance().getUserInfoBean() != null){
                    imLoginReq = IMLoginReq.newBuilder().setUserId(UsersCache.getInstance().getUserInfoBean().getChatId()).setAccount(UsersCache.getInstance().getUserInfoBean().getUsername()).build();
                } else {
                    imLoginReq = IMLoginReq.newBuilder().setUserId(0).build();
                }
                // The request is nested three deep: IMLoginReq in an IMAuthActionLogin of type
                // LoginTypeRequest, in an IMAuthAction of type AuthActionTypeLogin, in an
                // IMBusinessMsg of type TypeAuthAction, sent through the IMSClientBootstrap
                // singleton.
                IMAuthActionLogin authLogin = IMAuthActionLogin.newBuilder().setType(EnumLogin.LoginTypeRequest).setLoginReq(imLoginReq).build();
                IMAuthAction authAction = IMAuthAction.newBuilder().setType(EnumAuthAction.AuthActionTypeLogin).setLogin(authLogin).build();
                IMBusinessMsg eMsg = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeAuthAction).setAuthAction(authAction).build();
                IMSClientBootstrap.getInstance().sendMessage(eMsg);
            }
        });
        showFragment(fragmentList.get(0));
    }

    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentTransaction ft;
    private Fragment oldFragment;
    /**
     * Does nothing while detached from an activity. Example: on the first switch from page 0 to
     * page 1, page 0 is hidden, page 1 is added with tag "1" and shown, and oldFragment becomes
     * page 1. commitAllowingStateLoss lets the switch go through after state has been saved, where
     * commit would throw.
     */
    private void showFragment(Fragment fragment) {
        if(getActivity() != null) {
            ft = getChildFragmentManager().beginTransaction();
            if (oldFragment != null && oldFragment.isAdded()) {
                ft.hide(oldFragment);//隐藏当前的fragment
            }
            if (fragment != null) {
                if(!fragment.isAdded()){
                    ft.add(binding.fContext.getId(),fragment,String.valueOf(fragmentList.indexOf(fragment)));
                }
                ft.show(fragment).commitAllowingStateLoss();
                oldFragment = fragment;
            }
        }
    }

    public void refreshMain(){
        if(newHomeFragment != null)newHomeFragment.refreshMain();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards hide and show changes to the home page; newHomeFragment is only set in
        // initView, so this relies on initView having run.
        newHomeFragment.onHiddenChanged(hidden);
    }
}
