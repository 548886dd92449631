/*
 * Shows a settings screen with a push toggle, the app's version text, and rows that open other
 * screens or a share sheet. onCreateView inflates the layout, and init binds the rows, sets the
 * version label from the package manager and attaches the listeners. Row taps go through one
 * listener that switches on view id. The toggle changes both its own background and whether the
 * push service runs.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelbefen.R;

import welririo.BanQuanShengming;
import welririo.Guanzhuyisheng;
import welririo.YiJianFanKui;

//我的
public class MyCenter extends Fragment {
    private ToggleButton jpush_tuisong;
    private RelativeLayout guanzhu,tuijian, banquan,fankui, guanyu;
    private TextView Software_versioning;
    View view;

    public static MyCenter getFragmentInstance() {
        return new MyCenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container argument goes unused.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mycenter, null);
        init();
        return view;
    }

    private void init() {
        guanzhu = (RelativeLayout) view.findViewById(R.id.guanzhu);
        tuijian = (RelativeLayout) view.findViewById(R.id.tuijian);
        banquan = (RelativeLayout) view.findViewById(R.id.banquan);
        jpush_tuisong = (ToggleButton) view.findViewById(R.id.jpush_tuisong);
        fankui = (RelativeLayout) view.findViewById(R.id.yijian);
        Software_versioning = (TextView) view.findViewById(R.id.Software_versioning);
        // getAppInfo needs getActivity(), which is available here because onCreateView runs while
        // the fragment is attached; the text may be null if the lookup fails.
        Software_versioning.setText(getAppInfo());
        guanzhu.setOnClickListener(onClickListener);
        tuijian.setOnClickListener(onClickListener);
        banquan.setOnClickListener(onClickListener);
        // The checked state drives both actions: when on, the on image and resumePush; when off,
        // the off image and stopPush.
        jpush_tuisong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    jpush_tuisong.setBackgroundResource(R.mipmap.list_btn_push_on);
                    JPushInterface.resumePush(getActivity());
                } else {
                    jpush_tuisong.setBackgroundResource(R.mipmap.list_btn_push_off);
                    JPushInterface.stopPush(getActivity());
                }
            }
        });
        // fankui is bound from R.id.yijian, which is the case the shared listener matches for it.
        fankui.setOnClickListener(onClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Request codes 3, 1 and 2 are never read, since onActivityResult only calls the
            // superclass.
            switch (view.getId()) {
                case R.id.yijian://意见反馈
                    Intent yijian = new Intent(getActivity(), YiJianFanKui.class);
                    startActivityForResult(yijian, 3);
                    break;
                case R.id.guanzhu:
                    Intent guanzhuyisheng = new Intent(getActivity(), Guanzhuyisheng.class);
                    startActivityForResult(guanzhuyisheng, 1);
                    break;
                case R.id.tuijian:
                    showShare();//分享
                    break;
                case R.id.banquan:
                    Intent banquan = new Intent(getActivity(), BanQuanShengming.class);
                    startActivityForResult(banquan, 2);
                    break;
            }
        }
    };

    /**
     * Returns versionName, then two spaces, then versionCode; for example, name 1.2 and code 5
     * give "1.2  5". Any exception, such as an unknown package, is swallowed and null is returned.
     */
    private String getAppInfo() {
        String versionName = null;
        int versionCode = 0;
        try {
            String pkName = getActivity().getPackageName();
            versionName = getActivity().getPackageManager().getPackageInfo(pkName, 0).versionName;
            versionCode = getActivity().getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return versionName + "  " + versionCode;
        } catch (Exception e) {
        }
        return null;
    }

    private void showShare() {
        // The SDK is initialised on every share tap, just before the share sheet is built.
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("康宁诊所");
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.pelbefen");
        // text是分享文本
        oks.setText("触手可及的康宁诊所，线上咨询、预约，直接到院就诊，避免排队等候。「康宁诊所」，让看病更简单！");
        // The image shown with the shared post is fetched from a remote address.
        oks.setImageUrl("http://api.clinic.example/statics/images/xhyylogo.png");
        // site是分享此内容的网站名称
        oks.setSite("康宁诊所");
        // The content link is the same address as the title link above.
        oks.setUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.pelbefen");
        // 启动分享GUI
        oks.show(getActivity());
    }

}
