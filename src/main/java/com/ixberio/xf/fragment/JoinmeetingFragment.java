/*
 * Builds and sends an exhibitor form for one exhibition, with images, through
 * JoinmeetingPresenter. onCreateView reads the exhibition id from the arguments, binds the views,
 * sets the role label from UserSp and prepares the picture grid and TakePictureManager. A single
 * business image comes from the camera or the album through TakePictureManager and is uploaded at
 * once into businessImage. Up to nine grid images come from PictureSelector into mPicList. On
 * submit, setDate checks the required fields and uploads every grid image, and it calls the
 * presenter only after the upload callbacks have returned as many URLs as there are images.
 */
package com.ixberio.xf.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RzGridViewAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.minterface.Joinmeetinginterface;
import com.ixberio.xf.mpresenter.JoinmeetingPresenter;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.xpermission.TakePictureManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

/**
 * The lint check is suppressed because a constructor takes the exhibition id. It keeps the id in
 * the arguments, so a fragment the system re-creates through the empty constructor still has it,
 * and it is sent with every submission.
 */
@SuppressLint("ValidFragment")
public class JoinmeetingFragment extends HttpFragment implements TakePictureManager.takePictureCallBackListener, Joinmeetinginterface, View.OnTouchListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.companyName_edit)
    EditText companyNameEdit;
    @BindView(R.id.linkMan_edit)
    EditText linkManEdit;
    @BindView(R.id.linkPhone_edit)
    EditText linkPhoneEdit;
    @BindView(R.id.linkAddress_edit)
    EditText linkAddressEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.gongshi_stype)
    TextView gongshiStype;
    @BindView(R.id.boothSize_edit)
    EditText boothSizeEdit;
    @BindView(R.id.hotExhibitsImage_edit)
    EditText hotExhibitsImageEdit;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;
    @BindView(R.id.businessImage_imag)
    ImageView businessImageImag;

    private JoinmeetingPresenter joinmeetingPresenter;
    private RzGridViewAdapter rzGridViewAdapter;
    private int hotExhibitionId;
    /**
     * Never changed in this class, so every submission sends userCategory 1, whatever role label
     * is shown.
     */
    private int userCategory = 1;
    /**
     * Each of these strings holds the last trimmed value setDate read from its field.
     */
    private String companyName = "";
    private String linkMan = "";
    private String linkPhone = "";
    private String linkAddress = "";
    private String email = "";
    private String boothSize = "";
    private String hotExhibitsImage = "";
    /**
     * Holds the URL returned by the latest business-image upload, or stays empty when none has
     * been made or a timeout cleared it.
     */
    private String businessImage = "";

    public JoinmeetingFragment() {
    }

    public JoinmeetingFragment(int hotExhibitionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("hotExhibitionId", hotExhibitionId);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_meeting_layout, container, false);
        // getArguments() must be non-null here, so the fragment has to be built with the id
        // constructor or have its arguments set some other way.
        hotExhibitionId = getArguments().getInt("hotExhibitionId");
        unbinder = ButterKnife.bind(this, view);
        joinmeetingPresenter = new JoinmeetingPresenter(this);

        // Lets the multi-line hot exhibits field scroll its own text while it sits inside a
        // scrolling parent; see onTouch.
        hotExhibitsImageEdit.setOnTouchListener(this);

        // Only role types 1 to 4 set a label; any other value leaves the text as the layout set
        // it.
        switch (UserSp.getInstance().getMY_ROLETYPE()) {
            case 1:
                gongshiStype.setText("普通用户");
                break;
            case 2:
                gongshiStype.setText("厂家");
                break;
            case 3:
                gongshiStype.setText("个人");
                break;
            case 4:
                gongshiStype.setText("代理");
                break;
        }

        // This must run before any picture result arrives, because refreshAdapter and
        // onActivityResult notify rzGridViewAdapter.
        initGridView();
        // TakePictureManager reports the captured or picked file back through successful, or
        // reports a denial through failed, on this fragment.
        mTakePictureManager = new TakePictureManager(this);
        mTakePictureManager.setTakePictureCallBackListener(this);

        return view;
    }


    /**
     * Bookkeeping for one submission: mLogo counts the URLs returned so far, mimgSize is the
     * number expected and storeImage joins the URLs with commas. setDate resets all three before
     * it starts the uploads.
     */
    private int mLogo = 0;
    private int mimgSize = 0;
    private String storeImage = "";


    /**
     * Company name, contact, phone and address are checked in that order, and the first empty one
     * shows a toast and stops. The grid images are then uploaded and the presenter is called when
     * the last URL arrives. For example, with three images the third callback brings mLogo to 3,
     * which equals mimgSize, and storeImage "a,b,c" goes into the map under image.
     */
    private void setDate() {
        Map<String, Object> map = new HashMap<>();
        companyName = companyNameEdit.getText().toString().trim();
        if (companyName != null && !companyName.equals("")) {
            map.put("companyName", companyName);
        } else {
            XToast.make("请输入公司名称").show();
            return;
        }
        linkMan = linkManEdit.getText().toString().trim();
        if (linkMan != null && !linkMan.equals("")) {
            map.put("linkMan", linkMan);
        } else {
            XToast.make("请输入联系人").show();
            return;
        }
        linkPhone = linkPhoneEdit.getText().toString().trim();
        if (linkPhone != null && !linkPhone.equals("")) {
            map.put("linkPhone", linkPhone);
        } else {
            XToast.make("请输入联系电话").show();
            return;
        }
        linkAddress = linkAddressEdit.getText().toString().trim();
        if (linkAddress != null && !linkAddress.equals("")) {
            map.put("linkAddress", linkAddress);
        } else {
            XToast.make("请输入联系地址").show();
            return;
        }
        email = emailEdit.getText().toString().trim();
        boothSize = boothSizeEdit.getText().toString().trim();
        // Email, booth size and hot exhibits text are optional and are sent even when they are
        // empty.
        hotExhibitsImage = hotExhibitsImageEdit.getText().toString().trim();
        map.put("email", email);
        map.put("boothSize", boothSize);
        map.put("businessImage", businessImage);
        map.put("hotExhibitsImage", hotExhibitsImage);
        map.put("hotExhibitionId", hotExhibitionId);
        map.put("userCategory", userCategory);

        // Reset before each submission so that counts and URLs from an earlier attempt don't carry
        // over.
        mLogo = 0;
        mimgSize = mPicList.size();
        storeImage = "";

        // This check comes after the map is filled, so with no grid image nothing is uploaded and
        // no request is made.
        if (mPicList.size() < 1) {
            XToast.make("请上展会介绍图").show();
            return;
        }

        showLoading();
        //多文件上传
        for (int i = 0; i < mPicList.size(); i++) {
            // Each image is uploaded on its own. All callbacks share map, storeImage and mLogo, so
            // the URLs are joined in the order the callbacks arrive.
            RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                @Override
                public void ingUrl(String url) {
                    // The timeout marker string clears the collected URLs and the count and hides
                    // the loading indicator.
                    if (url.equals("请求超时")) {
                        storeImage = "";
                        mLogo = 0;
                        XToast.make("请求超时，请重试！").show();
                        dismissLoading();
                        return;
                    }
                    // An empty URL is neither stored nor counted, so mLogo reaches mimgSize only
                    // when that many non-empty URLs have come back.
                    if (url != null && !url.equals("")) {
                        // The first URL starts the list without a leading comma, and each later
                        // one is appended after a comma.
                        if ("".equals(storeImage)) {
                            storeImage = url;
                            mLogo++;
                            if (mLogo == mimgSize) {
                                mLogo = 0;
                                map.put("image", storeImage);
                                joinmeetingPresenter.hotExhibitionUserSave(map);
                            }
                        } else {
                            storeImage = storeImage + "," + url;
                            mLogo++;
                            if (mLogo == mimgSize) {
                                mLogo = 0;
                                map.put("image", storeImage);
                                joinmeetingPresenter.hotExhibitionUserSave(map);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The business-image callback can run after this point, which is why it checks that
     * businessImageImag is still non-null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A click on the business image opens the source dialog, and put_in submits the form.
     */
    @OnClick({R.id.businessImage_imag, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessImage_imag:
                modifyHeadPic();
                break;
            case R.id.put_in:
                setDate();
                break;
        }
    }

    /**
     * Shows a bottom dialog with camera, album and cancel buttons. Each button closes the dialog,
     * and the first two hand off to TakePictureManager, whose result comes back through
     * successful.
     */
    private void modifyHeadPic() {
        //弹出选图对话框
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_userinfo)
                .setConvertListener(new ViewConvertListener() {
                    @Override protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.pop_selectimage_btn_camera).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                mTakePictureManager.startTakeWayByCarema();
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.pop_selectimage_btn_folder).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                mTakePictureManager.startTakeWayByAlbum();
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.pop_selectimage_btn_canle).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setHeight(-1)
                .setWidth(0)
                .show(getFragmentManager());
    }

    /**
     * The adapter works on mPicList itself, so removing the entry and calling notifyDataSetChanged
     * is enough to refresh the grid.
     */
    private void initGridView() {
        rzGridViewAdapter = new RzGridViewAdapter(getContext(), mPicList, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View view, int location) {
                mPicList.remove(location);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(rzGridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last child opens the picker, and it asks for 9 minus the
                // current count, for example 6 more when 3 are chosen; at 9 nothing opens.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() != 9) {
                        selectPic(9 - mPicList.size());
                    }
                }
            }
        });
    }


    /**
     * Uploads the camera or album file right away, separately from the grid images, and keeps the
     * returned URL in businessImage for the next submission. A timeout clears businessImage.
     */
    @Override
    public void successful(boolean success, File file, Uri uri) {
        showLoading();
        RetrofitUtil.postAddFileup(file, new RetrofitUtil.upFiletoImgUrl() {
            @Override
            public void ingUrl(String url) {
                if (url.equals("请求超时")) {
                    XToast.make("请求超时，请重试！").show();
                    businessImage = "";
                    dismissLoading();
                    return;
                }
                dismissLoading();
                businessImage = url;
                // The view may be gone by the time the upload returns, so the image is loaded only
                // while both the context and the view exist.
                if (getContext() != null && businessImageImag != null) {
                    Glide.with(getContext()).load(url).into(businessImageImag);
                }
            }
        });
    }

    /**
     * Permission failures reported by TakePictureManager are ignored.
     */
    @Override
    public void failed(int requestCode, List<String> perms) {

    }

    private TakePictureManager mTakePictureManager;
    /**
     * Local file paths of the grid images. The list is shared with rzGridViewAdapter, and setDate
     * uploads every entry.
     */
    private List<String> mPicList = new ArrayList<>();

    /**
     * numbel caps how many more pictures the picker lets the user choose.
     */
    private void selectPic(int numbel) {
        PictureSelectorConfig.initMultiConfigFragment(this, numbel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to TakePictureManager first, so camera and album results reach
        // successful; the cases below handle the grid.
        mTakePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                // Results with request code 188 are read as a PictureSelector multi-selection and
                // appended to the grid.
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
            }
        }

        // Request code 10 with result code 11 replaces the whole grid list with the img_list extra
        // instead of appending to it.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> images = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(images);
            rzGridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that TakePictureManager sees the outcome of the permission requests it
        // made.
        mTakePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only compressed items are added, using their compressed path, and uncompressed selections
     * are skipped. No count is checked here, so the nine-image cap rests on the number passed to
     * the picker.
     */
    private void refreshAdapter(List<LocalMedia> selectList) {
        for (LocalMedia media : selectList) {
            if (media.isCompressed()) {
                String imgUrl = media.getCompressPath();
                mPicList.add(imgUrl);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows a toast only; the fields and mPicList keep their values.
     */
    @Override
    public void updatehotExhibitionUserSave() {
        XToast.make("提交成功").show();
    }

    /**
     * While the hot exhibits field can scroll, the parent is told not to intercept touches, so a
     * drag scrolls the text; on ACTION_UP interception is allowed again. Returning false lets the
     * EditText handle the event as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.hotExhibitsImage_edit) {
            if (canVerticalScroll(hotExhibitsImageEdit)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动
     * false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of zero means the content fits exactly. Shorter content gives a negative
        // difference and falls through to the check below.
        if (scrollDifference == 0) {
            return false;
        }

        // For example, content 500 high in a 300 view gives 200: scrollY 0 returns true because 0
        // < 199. Content 200 high gives -100, so scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
