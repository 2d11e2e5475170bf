/*
 * Shows and edits the user's profile: birthday and gender, plus nickname and head photo when the
 * login type is phone number. Values cached in LibProfile fill the rows first. Each UserRepository
 * from getUserRepository then fetches server data, and its callback overwrites the rows, the
 * LibProfile cache and UserSession. onViewClick opens dialogs whose listeners receive this
 * activity and the dialog, and onActivityResult uploads a picked photo returned under request
 * 1001. getUserRepository makes a new repository on each call, so requests share only this
 * activity's fields.
 */
package com.obrodex.audiototext.ui.activity;

import app.account.user.session.UserSession;
import com.bumptech.glide.Glide;
import app.ui.listener.DismissDialogClickListener;
import app.ui.listener.DismissDialogClickListener2;
import app.ui.listener.NicknameChangeListener;
import app.ui.listener.NullResultProvider;
import app.ui.listener.PhotoPickCallback;
import com.app.core.ui.activity.WhitespaceFilter;
import com.app.core.ui.activity.ForbiddenCharFilter;
import app.ui.listener.FemaleGenderClickListener;
import app.ui.listener.GenderMaleClickListener;
import app.ui.listener.BirthdayPickerConfirmListener;
import app.ui.listener.DialogDismissClickListener;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garsalix.frame.base.BaseActivity;
import com.bravotra.loginandpaylib.entity.response.PersonalInfo;
import com.hd.rectificationlib.R;
import com.hd.rectificationlib.base.ActivityStackManager;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.config.LibProfile;
import com.hd.rectificationlib.config.RectificationConfig;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.repository.UserRepository;
import com.hd.rectificationlib.util.PermissionUtils;
import com.hd.rectificationlib.util.ProjectUtil;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obrodex.audiototext.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.Date;

public class RectificationEditDataActivity extends BaseActivity {
    public TextView textView;
    public View headLayout;
    public RectificationCommItemView nameItem;
    public RectificationCommItemView genderItem;
    public RectificationCommItemView birthdayItem;
    public ImageView headImage;
    /**
     * Local cache: read in initViews and written by each repository callback and by a successful
     * photo upload.
     */
    public LibProfile profile;
    /**
     * Filled with gender and birthday by getPersonalInfo, then stored in UserSession as this same
     * object.
     */
    public PersonalInfo.BasicInfo basicInfo = new PersonalInfo.BasicInfo();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Nickname fallback: starts as the "nick_name" intent extra and is replaced by each non-empty
     * nickname from the server.
     */
    public String initialNickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_edit_data);
        ActivityStackManager.getInstance().pushOneActivity(this);
        // profile and initialNickName must be set before initViews, which reads profile directly
        // and whose repository callbacks read initialNickName.
        profile = new LibProfile(this);
        initialNickName = getIntent().getStringExtra("nick_name");
        initViews();
    }

    public void initViews() {
        headImage = findViewById(R.id.iv_head);
        textView = findViewById(R.id.textView);
        headLayout = findViewById(R.id.cv_head);
        nameItem = findViewById(R.id.civ_name);
        genderItem = findViewById(R.id.civ_gender);
        birthdayItem = findViewById(R.id.civ_birthday);

        // The head area, the text view and the name row start hidden, and nothing in this class
        // makes them visible again.
        headLayout.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        nameItem.setVisibility(View.GONE);

        // Cached values fill the rows at once; an empty cached value leaves that row as inflated.
        String birthday = profile.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            birthdayItem.setItem_right(birthday);
        }
        String nickName = profile.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            nameItem.setItem_right(nickName);
        }
        String sex = profile.getSex();
        if (!TextUtils.isEmpty(sex)) {
            genderItem.setItem_right(sex);
        }
        String head = profile.getHeadUrl();
        if (!TextUtils.isEmpty(head)) {
            Glide.with(this).load(head).into(headImage);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Each call builds its own repository; getPersonalInfo and getUserInfo answer through the
        // callbacks in getUserRepository, which overwrite the cached values just shown.
        getUserRepository().gainTimeStamp();
        getUserRepository().getPersonalInfo();
        getUserRepository().getUserInfo();
        toolbar.setBackgroundColor(AppConfig.getThemeColor());
    }

    public void onViewClick(View view) {
        // Returns early for any click that ProjectUtil judges too soon after the previous one;
        // this applies to every button.
        if (!ProjectUtil.isNotFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.left_image){
            finish();
        }else if (id == R.id.civ_birthday) {
            MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
            View contentView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_birthday, null);
            DatePicker datePicker = contentView.findViewById(R.id.date_picker);
            // Dates after the current moment cannot be picked.
            datePicker.setMaxDate(new Date().getTime());
            String birthday = birthdayItem.itemRight();
            // Pre-fills the picker from the row text, which must be three dash-separated numbers.
            // DatePicker months are zero-based, so "1990-05-17" becomes init(1990, 4, 17).
            if (!birthday.isEmpty()) {
                String[] date = birthday.split("-");
                datePicker.init(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]), null);
            }
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener2(RectificationEditDataActivity.this, dialog));
            contentView.findViewById(R.id.tv_confirm).setOnClickListener(new BirthdayPickerConfirmListener(RectificationEditDataActivity.this, dialog, datePicker));
            dialog.setContentView(contentView);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // After show(), the window is set to the full screen width in pixels, taken from the
            // system display metrics.
            params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            dialog.getWindow().setAttributes(params);
        } else if (id == R.id.civ_gender) {
            MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
            View contentView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_gender, null);
            TextView manView = contentView.findViewById(R.id.tv_man);
            TextView womanView = contentView.findViewById(R.id.tv_woman);
            manView.setOnClickListener(new GenderMaleClickListener(RectificationEditDataActivity.this, dialog));
            womanView.setOnClickListener(new FemaleGenderClickListener(RectificationEditDataActivity.this, dialog));
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(RectificationEditDataActivity.this, dialog));
            dialog.setContentView(contentView);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            // Only the exact label that getPersonalInfo stores for gender code 1 highlights
            // manView; any other value, including an empty one, highlights womanView.
            if ("男".equals(profile.getSex())) {
                manView.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                womanView.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
            } else {
                manView.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                womanView.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
            }
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            dialog.getWindow().setAttributes(params);
        }

        // Tested after the chain above on every click. Its ids differ from those above, so one
        // click runs at most one branch, and head and nickname edits happen only for phone-number
        // logins.
        if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
            if (id == R.id.cv_head) {
                // Shows a description before requesting storage permissions, passing
                // PhotoPickCallback wrapped by wrapManageStorageCallback and using
                // NullResultProvider for the other results.
                PermissionHelper.INSTANCE.showPermissionDescriptionAndRequest(this, PermissionHelper.INSTANCE.getStoragePermissions(), PermissionHelper.INSTANCE.wrapManageStorageCallback(this, new PhotoPickCallback(this), NullResultProvider.INSTANCE, false), NullResultProvider.INSTANCE);
            } else if (id == R.id.civ_name) {
                MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style);
                View contentView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_name_rename, null);
                EditText editText = contentView.findViewById(R.id.et_rename);
                if (editText != null) {
                    // Filters run in array order: ForbiddenCharFilter, then WhitespaceFilter, then
                    // a cap of 14 characters.
                    editText.setFilters(new InputFilter[]{ForbiddenCharFilter.INSTANCE, WhitespaceFilter.INSTANCE, new InputFilter.LengthFilter(14)});
                }
                editText.setText(profile.getNickName());

                contentView.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener(RectificationEditDataActivity.this, dialog));
                contentView.findViewById(R.id.tv_confirm).setOnClickListener(new NicknameChangeListener(RectificationEditDataActivity.this, dialog, editText));
                dialog.setContentView(contentView);
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // This dialog is 85 percent of the screen width; for example, 1080 px gives 918
                // after the int cast.
                params.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.85);
                dialog.getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Each call returns a new repository bound to this activity through an anonymous callback that
     * updates the views and caches below.
     */
    public final UserRepository getUserRepository() {
        return new UserRepository(this, AppConfig.getBaseUrl(), new UserRepository.OnUserRepository() {
            @Override
            public void getPersonalInfo(PersonalInfo.BasicInfo basicInfo) {
                RectificationEditDataActivity.this.basicInfo.setGender(basicInfo.getGender());
                RectificationEditDataActivity.this.basicInfo.setBirthday(basicInfo.getBirthday());
                // Gender code 1 maps to the first label and any other code to the second; the same
                // string goes to the row and to profile.
                String sex = basicInfo.getGender() == 1 ? "男" : "女";
                genderItem.setItem_right(sex);
                birthdayItem.setItem_right(basicInfo.getBirthday());
                profile.setSex(sex);
                profile.setBirthday(basicInfo.getBirthday());
                // The activity's basicInfo field is stored, not the argument, so UserSession
                // receives the gender and birthday copied above.
                UserSession.INSTANCE.setBasicInfo(RectificationEditDataActivity.this.basicInfo);
            }

            @Override
            public void getUserInfo(UserInfoApi.UserInfo param) {
                String nickName = param.getNickname();
                // An empty server nickname falls back to the last known one, starting with the
                // intent extra. A non-empty one becomes the new fallback.
                if (TextUtils.isEmpty(nickName)) {
                    nickName = initialNickName;
                } else {
                    initialNickName = param.getNickname();
                }
                profile.setNickName(nickName);
                profile.setHeadUrl(param.getHead_portrait());
                nameItem.setItem_right(nickName);
                // The head URL goes to Glide even when it is empty, unlike initViews, which skips
                // an empty cached URL.
                Glide.with(RectificationEditDataActivity.this).load(param.getHead_portrait()).into(headImage);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the superclass, the same results are also passed to PermissionUtils together with
        // this activity.
        PermissionUtils.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK with non-null data under request code 1001; any other result is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 1001) {
                    ArrayList<String> photoList;
                    photoList = data.getStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST");
                    // Uploads only the first path in the list; an absent or empty list uploads
                    // nothing.
                    if (photoList != null && photoList.size() > 0) {
                        getUserRepository().changephoto(photoList.get(0), new UserRepository.OnUploadImage() {
                            @Override
                            public void onFailure(int state) {
                                // State 50300 shows its own message, and any other failure state
                                // shows a general upload-failure message.
                                if (state == 50300) {
                                    Toast.makeText(RectificationEditDataActivity.this, "上传内容不合规，请更换后重试", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(RectificationEditDataActivity.this, "头像上传失败，请更换后重试", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onSucceed(String photoUrl) {
                                profile.setHeadUrl(photoUrl);
                                Glide.with(RectificationEditDataActivity.this).asBitmap().load(photoUrl).into(headImage);
                                // Posts the new URL on the "changeUserHeader" LiveEventBus channel
                                // so observers outside this activity can update.
                                LiveEventBus.get("changeUserHeader").post(photoUrl);
                            }
                        });
                    }
                }
            }
        }
    }
}
