/*
 * Lets the signed-in user edit a profile screen: nickname, about-me text and birthday, plus a
 * horizontal strip of photos and one of story videos. On init it fills these from AppState, and
 * onResume asks the presenter to reload media and user info, whose results come back through view
 * callbacks such as showOptions, showStories and onComplete. Form edits go out through saveProfile
 * to the presenter's updateProfile. A photo add runs a permission check, a picker popup, an
 * IntentHelper request, then onActivityResult and PhotoCropActivity; the crop returns in
 * onPhotoCut and is passed to the presenter's uploadCutPhoto. The popups and the birthday picker
 * are built once in init and reused.
 */
package glnh;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;

import model2.CutPhotoInfo;

import app.ui.MePhotoAdapter;
import app.ui.StoryAdapter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.videorecord.VideoRecordActivity;

import jrce.ClickablePopup;
import jrce.BottomListPopup;
import jrce.PopupListener;

import app.model.UserVideoListResponse;
import app.model.UserProfile;

import app.util3.LanguageManager;
import app.util3.KeyboardUtil;
import app.util3.ViewUtils;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.LocaleUtils;
import app.util3.PermissionChecker;
import app.util3.IntentHelper;

import app.widget.DatePickerPopup;
import app.widget.EndSpaceDecoration;

import app.call2.AppState;

import application.MainApplication;

import app.media2.MediaDetailActivity;

import app.download.UploadProgressDialog;

import app.ui.base.MvpActivity;

/**
 * Screen controller for the profile editor, acting as the view for its presenter, as the
 * editor-action listener for both text fields, as the add listener for both adapters and as an
 * upload progress listener.
 */
public class ProfileEditActivity extends MvpActivity<ProfileEditPresenter> implements ProfileEditView, TextView.OnEditorActionListener, MePhotoAdapter.OnAddPhotoListener, StoryAdapter.Listener, UploadProgressDialog.ProgressListener {

    @BindView(R.id.ain)
    TextView tvTitle;
    @BindView(R.id.alp)
    TextView tvDown;
    @BindView(R.id.aio)
    TextView tvTopTip;
    @BindView(R.id.ahh)
    TextView tvMineStories;
    @BindView(R.id.ahg)
    TextView tvMinePhoto;
    @BindView(R.id.aib)
    TextView tvStoriesMore;
    @BindView(R.id.aht)
    TextView tvPhotoMore;
    @BindView(R.id.ao4)
    TextView tvName;
    @BindView(R.id.amg)
    TextView tvGender;
    @BindView(R.id.ajf)
    TextView tvBirthday;
    @BindView(R.id.apt)
    TextView tvSignCount;
    @BindView(R.id.aan)
    NestedScrollView scrollView;
    @BindView(R.id.a_g)
    RecyclerView rvEditProfileAddPhoto;
    @BindView(R.id.aa1)
    RecyclerView rvStoriesView;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.li)
    EditText etNick;
    @BindView(R.id.ld)
    EditText etAboutMe;
    @BindView(R.id.e6)
    Button btnDel;
    @BindView(R.id.et)
    Button btnSetBirthday;
    @BindView(R.id.aqs)
    TextView tvTitleGender;
    @BindView(R.id.aqq)
    TextView tvTitleBirthday;

    @BindView(R.id.a1d)
    LinearLayout llTopLayout;
    @BindView(R.id.hs)
    ConstraintLayout clPhotos;
    @BindView(R.id.i1)
    ConstraintLayout clStories;
    @BindView(R.id.asn)
    View vTopGap;
    /**
     * The same code is used to request permissions and to filter their results in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 1026;
    int pendingPhotoCount;

    /**
     * Compares the laid-out text height with the field's inner height; maxScroll is how far the
     * text can scroll inside the field.
     */
    private boolean isEditTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int textHeight = editText.getLayout().getHeight();
        int editHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int maxScroll = textHeight - editHeight;

        // Example: text 400 px tall in a 200 px inner area gives maxScroll 200, so the field
        // counts as scrollable; text 150 px tall gives -50, and with scrollY 0 both checks below
        // fail and it returns false.
        if (maxScroll == 0) return false;

        // 同时检查上下滚动空间
        return scrollY > 0 || scrollY < maxScroll - 1;
    }

    /**
     * Lets the about-me field scroll its own text inside the outer NestedScrollView instead of the
     * scroll view taking the drag; it is installed from init and again from scrollToAboutMe, each
     * call replacing the previous listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupAboutMeTouchListener() {
        if (etAboutMe != null) {
            etAboutMe.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The parent is told not to intercept only while the field has text to scroll;
                    // otherwise drags go to the outer scroll view as usual.
                    if (v != null && v.getId() == R.id.ld) {
                        if (isEditTextScrollable(etAboutMe)) {
                            if (v.getParent() != null) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);

                                // On finger lift the block is released so the next gesture can
                                // scroll the outer view again.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                    // Returning false leaves the event to the EditText itself, so cursor placement
                    // and selection keep working.
                    return false;
                }
            });
        }
    }

    /**
     * Uses the focused view's window token; when nothing has focus a new View is used so there is
     * still a view to ask for a token.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Must run after init has written the profile birthday into tvBirthday; if that text is empty
     * or fails to parse, birthdayPicker stays null and showBirthdayPicker does nothing.
     */
    private void initBirthdayPicker() {
        String dateStr = tvBirthday.getText().toString();
        // SimpleDateFormat is lenient by default, so the unpadded text written by
        // onBirthdaySelected, such as 1995-7-4, still parses here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        birthdayPicker = new DatePickerPopup(this, calendar);
        birthdayPicker.setOnDateSelectListener(this::onBirthdaySelected);
    }

    /**
     * Builds videoPopup, the bottom list shown by onActivityResult after a video is picked; its
     * two targets go to a CoverSelectPopup bound to this activity.
     */
    private void initSignPopup() {
        videoPopup = new BottomListPopup(this, R.layout.kr);
        videoPopup.setListener(new int[]{R.id.a2p, R.id.tn}, new CoverSelectPopup(this));
    }

    /**
     * Views are detached first because addView rejects a child that already has a parent; the
     * re-add order puts stories above photos when the account flag is set, photos above stories
     * otherwise.
     */
    private void arrangeTopLayout() {
        ViewUtils.removeAllFromParent(clStories);
        ViewUtils.removeAllFromParent(clPhotos);
        ViewUtils.removeAllFromParent(vTopGap);
        if (AppState.getInstance().hasAccountFlag()) {
            llTopLayout.addView(clStories);
            llTopLayout.addView(vTopGap);
            llTopLayout.addView(clPhotos);
        } else {
            llTopLayout.addView(clPhotos);
            llTopLayout.addView(vTopGap);
            llTopLayout.addView(clStories);
        }
    }

    /**
     * Scrolls to the bottom, where the about-me field sits, and gives it focus; posted from
     * onKeyboardChanged so it runs after the keyboard has changed the layout.
     */
    private void scrollToAboutMe() {
        scrollView.fullScroll(View.FOCUS_DOWN);
        etAboutMe.setFocusable(true);
        etAboutMe.setFocusableInTouchMode(true);
        etAboutMe.requestFocus();
        setupAboutMeTouchListener();
    }

    // 软键盘弹出或收起
    private void onKeyboardChanged(boolean isPopup, int keyboardHeight) {
        // Only when about-me has focus is the scroll view moved, so a keyboard raised for the
        // nickname leaves the scroll position alone.
        if (etAboutMe.isFocused()) {
            scrollView.post(this::scrollToAboutMe);
            KeyboardUtil.onKeyboardStateChanged(etAboutMe, isPopup);
        }
        if (etNick != null) {
            KeyboardUtil.onKeyboardStateChanged(etNick, isPopup);
        }
    }

    // ------------------------------------------------------------------------
    // callbacks
    // ------------------------------------------------------------------------
    @Override
    public int getLayoutId() {
        return R.layout.fd;
    }

    /**
     * Shared mode flag: set from the intent in init and overwritten by onAddClick and
     * onVideoAddClicked, then read by the picker popup and onActivityResult to choose image or
     * video handling.
     */
    boolean isVideoDialog;
    /**
     * One-shot flag read and cleared in onResume, so the about-me focus runs on the first resume
     * only.
     */
    private boolean showSignDialog;

    private BottomListPopup signPopup;

    @Override
    public void init() {
        // Keyboard show and hide events are routed to onKeyboardChanged.
        ImmersionBar.with(this).setOnKeyboardListener(this::onKeyboardChanged);
        isVideoDialog = getIntent().getBooleanExtra("extra_show_dialog_for_video", false);
        showSignDialog = getIntent().getBooleanExtra("extra_show_dialog_sign", false);
        // 多语言文案设置
        LanguageManager.getInstance().setTexts(new View[]{
                        tvTitle,
                        tvDown,
                        tvTopTip,
                        tvMineStories,
                        tvMinePhoto,
                        tvStoriesMore,
                        tvPhotoMore,
                        tvName,
                        tvTitleGender,
                        tvTitleBirthday,
                },
                new int[]{
                        R.string.wx,
                        R.string.ws,
                        R.string.ww,
                        R.string.a21,
                        R.string.a1z,
                        R.string.t8,
                        R.string.t8,
                        R.string.ss,
                        R.string.y0,
                        R.string.u9
                });
        etAboutMe.setHint(getLocalizedString(R.string.a1k));

        // Permissions are requested on every open, before any picker is shown, using the set that
        // matches the starting mode.
        requestMediaPermission(isVideoDialog);

        photoAdapter = new MePhotoAdapter(this, this);
        LinearLayoutManager llmHori = new LinearLayoutManager(this);
        llmHori.setOrientation(RecyclerView.HORIZONTAL);
        rvEditProfileAddPhoto.setLayoutManager(llmHori);
        rvEditProfileAddPhoto.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(12)));
        rvEditProfileAddPhoto.setAdapter(photoAdapter);
        // The cached photo map is shown only when non-empty; otherwise the strip stays empty, with
        // no add entry, until showOptions is called.
        Map<Integer, String> photoMap = AppState.getInstance().getPhotoMap();
        if (photoMap != null && photoMap.size() > 0) {
            showOptions(photoMap);
        }

        // rvStoriesView
        storyAdapter = new StoryAdapter(this, 1);
        storyAdapter.setListener(this);
        LinearLayoutManager llmStories = new LinearLayoutManager(this);
        llmStories.setOrientation(RecyclerView.HORIZONTAL);
        rvStoriesView.setLayoutManager(llmStories);
        rvStoriesView.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(12)));
        rvStoriesView.setAdapter(storyAdapter);
        List<UserVideoListResponse.UserVideo> list = AppState.getInstance().getVideoList();
        if (list != null && list.size() > 0)
            showStories(list);

        // Form fields are filled here, and tvBirthday must be set before initBirthdayPicker reads
        // it further down.
        UserProfile userProfile = AppState.getInstance().getUserInfo();
        if (userProfile != null) {
            etNick.setText(userProfile.getNick());
            etAboutMe.setText(userProfile.getSign());
            tvBirthday.setText(userProfile.getBirthday());
            // A sex value of 1 selects one label and any other value selects the other.
            String gender = userProfile.getSex() == 1 ? getLocalizedString(R.string.sq) : getLocalizedString(R.string.sj);
            tvGender.setText(gender);
        }

        arrangeTopLayout();

        etNick.setOnFocusChangeListener((v, hasFocus) -> onNickFocusChanged(v, hasFocus));
        etNick.setOnEditorActionListener(this);
        etAboutMe.setOnEditorActionListener(this);
        etAboutMe.setOnFocusChangeListener((v, hasFocus) -> onAboutMeFocusChanged(v, hasFocus));

        // 初始化照片上传选择器
        photoPopup = new ClickablePopup(this, R.layout.mp);
        // Popup with two targets: the first captures with the camera or records, the second picks
        // from the gallery.
        photoPopup.setClickTargets(new int[]{R.id.ajz, R.id.amf}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popup) {
                // popupHintView is only captured in onHide, so the first showing skips this
                // relabel.
                if (popupHintView != null) {
                    popupHintView.setText(isVideoDialog ? LanguageManager.getInstance().getString(R.string.a55) : LanguageManager.getInstance().getString(R.string.v0));
                }
            }

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.ajz) {
                    // In video mode the recorder is opened and told whether an upload is already
                    // in progress; in photo mode the capture URI is kept in photoUri for
                    // onActivityResult request code 1.
                    if (isVideoDialog) {
                        Intent intent = new Intent(ProfileEditActivity.this, VideoRecordActivity.class);
                        intent.putExtra("video_record_from", 1);
                        intent.putExtra("video_record_show_progress", UploadProgressDialog.getInstance().isUploading());
                        startActivity(intent);
                    } else {
                        photoUri = IntentHelper.captureImage(ProfileEditActivity.this, 1);
                    }
                } else if (viewId == R.id.amf) {
                    // Gallery picks use request code 2, handled in onActivityResult.
                    if (isVideoDialog)
                        IntentHelper.pickVideo(ProfileEditActivity.this, 2);
                    else
                        IntentHelper.pickImage(ProfileEditActivity.this, 2);
                }
                photoPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popup) {
                popupHintView = popup.findViewById(R.id.ajz);
                LanguageManager.getInstance().setText(popup.findViewById(R.id.amf), R.string.xz);
            }
        });

        // 判断是否要弹出显示弹窗
        if (getIntent().getBooleanExtra("extra_show_dialog", false)) {
            // When the caller asks for the picker on open, it appears only if permissions are
            // already granted; otherwise they are requested again.
            checkMediaPermissionAndPick(isVideoDialog);
        }

        //初始化签名弹窗
        signPopup = new BottomListPopup(this, R.layout.mv);
        // The sign popup has one target, which just closes it; its labels are set when it hides.
        signPopup.setListener(new int[]{R.id.amu}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                signPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popup) {
                LanguageManager.getInstance().setText(popup.findViewById(R.id.aeo), R.string.a5n)
                        .setText(popup.findViewById(R.id.agq), R.string.a5m)
                        .setText(popup.findViewById(R.id.amu), R.string.yy)
                ;
            }
        });
        // Despite its name this builds videoPopup, not signPopup.
        initSignPopup();

        // 初始化生日选择器
        btnSetBirthday.setBackgroundResource(LocaleUtils.isSupported(this) ? R.drawable.rx : R.drawable.rw);
        // Must stay after the profile fields are filled above.
        initBirthdayPicker();

        // Installed here as well as in scrollToAboutMe so scrolling works before the keyboard is
        // first shown.
        setupAboutMeTouchListener();
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Prepends or appends an add-icon entry: with fewer than 3 videos it goes last, otherwise
     * first. Example: 2 videos give [v1, v2, add], 3 give [add, v1, v2, v3], and null or empty
     * gives [add].
     */
    @Override
    public void showStories(List<UserVideoListResponse.UserVideo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        List<UserVideoListResponse.UserVideo> temps = new ArrayList<>();
        UserVideoListResponse.UserVideo userVideo = new UserVideoListResponse.UserVideo();
        userVideo.setAddIcon(true);

        int size = list.size();
        if (size < 3) {
            if (size > 0) {
                temps.addAll(list);
            }
            temps.add(userVideo);
        } else {
            temps.add(userVideo);
            temps.addAll(list);
        }
        if (null != storyAdapter) {
            storyAdapter.setVideos(temps);
        }
    }

    @Override
    public void onUploadDone() {
        // Called once an upload completes; the keyboard is hidden before the activity closes.
        hideKeyboard();
        finish();
    }

    @Override
    public void finish() {
        // Page type 6 returns the first photo as the avatar plus the photo count, the "add" entry
        // left out. No result is set when there is no photo.
        int pageType = getIntent().getIntExtra("extra_pager_type", -1);
        if (pageType == 6 && photoAdapter.getItemCount() > 0) {
            List<String> photos = new ArrayList<>(photoAdapter.getPhotosById().values());
            // Removes the placeholder value that showOptions inserts under key -1, so it is
            // neither returned as the avatar nor counted.
            photos.remove("add");
            if (photos.size() > 0) {
                String avatar = photos.get(0);
                Intent intent = new Intent();
                intent.putExtra("extra_avatar", avatar);
                intent.putExtra("extra_avatar_size", photos.size());
                setResult(RESULT_OK, intent);
            }
        }

        // Uses the same key that onResume registers this activity under.
        UploadProgressDialog.getInstance().removeProgressListener(getClass().getSimpleName());
        super.finish();
    }

    @Override
    public void onPhotoCut(CutPhotoInfo photoInfo) {
        // Accepts only crops tagged with this class's simple name, the tag startCutPhoto sends, so
        // crops started by other screens are ignored.
        if (photoInfo != null &&
                photoInfo.getPhotoPath() != null &&
                ProfileEditActivity.class.getSimpleName().equals(photoInfo.getTag())) {
            getPresenter().uploadCutPhoto(photoInfo.getPhotoPath());
        }
    }

    // **********************************************************************************************
    // Private Methods
    // **********************************************************************************************
    private void saveProfile(boolean exitAfterFinish) {
        // An empty or all-space nickname shows a toast and saves nothing; otherwise all three
        // fields go to the presenter trimmed.
        String newNick = etNick.getText().toString().trim();
        if (newNick.length() == 0) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aag));
            return;
        }

        // 表单修改
        String newBdy = tvBirthday.getText().toString().trim();
        String newSign = etAboutMe.getText().toString().trim();

        // exitAfterFinish is true only from the save button; birthday and editor-action saves pass
        // false and stay on the screen.
        getPresenter().updateProfile(newNick, newBdy, newSign, exitAfterFinish);
    }

    /**
     * On Android 13 and later the granular media permission for the current mode is requested with
     * the camera; older versions ask for external storage instead.
     */
    private void requestMediaPermission(boolean isVideo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isVideo) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_VIDEO
                }, PERMISSION_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                }, PERMISSION_REQUEST_CODE);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Checks the same permission set that requestMediaPermission asks for, so a missing one leads
     * straight to a new request.
     */
    private void checkMediaPermissionAndPick(boolean isVideo) {
        // 不同决策上传权限
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isVideo) {
                hasPermission = PermissionChecker.hasCameraPermission(this) &&
                        PermissionChecker.hasPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                hasPermission = PermissionChecker.hasCameraPermission(this) &&
                        PermissionChecker.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            hasPermission = PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    PermissionChecker.hasCameraPermission(this);
        }
        if (!hasPermission) {
            // No popup is shown on this path; the permission result handler only reports denials,
            // so the user taps again after granting.
            requestMediaPermission(isVideo);
        } else {
            // Not destroyed on dismiss: the same instance is shown again on the next tap.
            new XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(photoPopup).show();
        }
    }

    /**
     * Re-seeds the existing picker with the date currently in tvBirthday and shows it, closing any
     * copy still on screen.
     */
    private void showBirthdayPicker(String date) {
        if (birthdayPicker == null) {
            return;
        }
        if (birthdayPicker != null && birthdayPicker.isShow()) {
            birthdayPicker.dismiss();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateStr = null;
        try {
            dateStr = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateStr);

        birthdayPicker.setDate(calendar);
        new XPopup.Builder(this).autoDismiss(true).isDestroyOnDismiss(true).asCustom(birthdayPicker).show();
    }

    /**
     * Sends the path to the crop screen with this class's tag, so onPhotoCut can recognise the
     * result.
     */
    private void startCutPhoto(String photoPath) {
        Intent intent = new Intent(this, PhotoCropActivity.class);
        intent.putExtra("cut_photo_path", photoPath);
        intent.putExtra("cut_photo_tag", ProfileEditActivity.class.getSimpleName());
        startActivity(intent);
    }

    /**
     * 生日被选定
     */
    private void onBirthdaySelected(int year, int month, int day) {
        // The date is written without zero padding, for example 1995, 7 and 4 give 1995-7-4, and
        // saved at once without leaving the screen.
        birthdayPicker.dismiss();

        String res = year + "-" + month + "-" + day;
        tvBirthday.setText(res);
        saveProfile(false);
    }

    /**
     * The etNick check skips the reload when views are not bound.
     */
    private void refreshUserInfo() {
        if (etNick != null) {
            getPresenter().loadUserInfo(AppState.getInstance().getUid());
        }
    }

    /**
     * Run 500 ms after onResume when the sign flag was set: scrolls to the about-me field, focuses
     * it, opens the keyboard and puts the caret after existing text.
     */
    private void focusAboutMeDelayed() {
        if (scrollView == null) {
            return;
        }

        try {
            scrollView.fullScroll(View.FOCUS_DOWN);
            etAboutMe.setFocusable(true);
            etAboutMe.setFocusableInTouchMode(true);
            etAboutMe.requestFocus();

            KeyboardUtil.showKeyboard(etAboutMe);

            String content = etAboutMe.getText().toString();
            if (content != null && content.length() > 0) {
                etAboutMe.setSelection(content.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MePhotoAdapter photoAdapter;
    private StoryAdapter storyAdapter;
    /**
     * Capture URI from the camera path, read by onActivityResult request code 1 and cleared there
     * on both success and cancel.
     */
    private Uri photoUri;
    private ClickablePopup photoPopup;
    /**
     * Hint view of the photo popup, captured in its onHide and relabelled in its onShow.
     */
    TextView popupHintView;
    private DatePickerPopup birthdayPicker;

    // **********************************************************************************************
    // override methods
    // **********************************************************************************************

    /*
     * 昵称清除图标的显示与隐藏
     */
    private void onNickFocusChanged(View v, boolean hasFocus) {
        // The nickname clear button is visible only while the nickname field has focus.
        if (hasFocus) {
            btnDel.setVisibility(View.VISIBLE);
        } else {
            btnDel.setVisibility(View.GONE);
        }
    }

    private static void onAboutMeFocusChanged(View v, boolean hasFocus) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is a camera capture into photoUri; request code 2 is a gallery pick whose
        // URI comes in data.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Tries a File for the URI first, then a plain path; only when both fail is the
                // error toast shown.
                File file = FileUtils.getFileFromUri(ProfileEditActivity.this, photoUri);
                if (file != null) {
                    startCutPhoto(file.getAbsolutePath());
                } else {
                    String path = FileUtils.getFilePathFromUri(this, photoUri);
                    if (path != null && !path.isEmpty()) {
                        startCutPhoto(path);
                    } else {
                        AppUtils.logMessage("Error--->用户拍照上传时无法获取到图片路径...");
                        ToastUtil.showNormalToast(this, LanguageManager.getInstance().getString(R.string.abg));
                    }
                }
                photoUri = null;
            } else if (requestCode == 2) {
                // Gallery results carry their URI in the returned intent rather than in photoUri.
                File file = FileUtils.getFileFromUri(this, data.getData());

                if (isVideoDialog) {
                    try {
                        // With no upload running, the picked file's path is kept in cutPhotoPath
                        // and the cover popup opens; during an upload the recorder opens with its
                        // progress view instead.
                        if (!UploadProgressDialog.getInstance().isUploading()) {
                            if (file == null) {
                                AppUtils.logMessage("Error--->用户选择文件无法获取到具体路径...");
                                ToastUtil.showNormalToast(this, LanguageManager.getInstance().getString(R.string.abg));
                                return;
                            }
                            cutPhotoPath = file.getAbsolutePath();
                            new XPopup.Builder(this)
                                    .hasShadowBg(false)
                                    .asCustom(videoPopup)
                                    .show();
                        } else {
                            Intent intent = new Intent(ProfileEditActivity.this, VideoRecordActivity.class);
                            intent.putExtra("video_record_from", 1);
                            intent.putExtra("video_record_show_progress", true);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (file == null) {
                        AppUtils.logMessage("Error--->用户选择文件无法获取到具体路径...");
                        ToastUtil.showNormalToast(this, LanguageManager.getInstance().getString(R.string.abg));
                    } else {
                        startCutPhoto(file.getAbsolutePath());
                    }
                }
            }
        } else {
            // A cancelled or failed capture deletes the URI reserved for the photo.
            if (photoUri != null) {
                FileUtils.deleteUri(this, photoUri);
                photoUri = null;
            }
        }
    }

    /**
     * Absolute path of the picked video, set just before videoPopup is shown.
     */
    String cutPhotoPath;
    String coverPath;
    /**
     * Built by initSignPopup and shown from onActivityResult after a video pick.
     */
    BottomListPopup videoPopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Acts only on a delivered Enter key event; IME actions that arrive with a null event
        // return false and keep default handling. Both fields lose focus and the form is saved
        // without exiting.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            hideKeyboard();

            etNick.clearFocus();
            etAboutMe.clearFocus();

            saveProfile(false);
            return true;
        }
        return false;
    }

    @Override
    public void onError(int errCode, String err) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any single denial shows one toast and stops; a full grant does nothing further, so the
        // picker must be reopened by the user.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showDarkNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aas));
                    return;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Media and user info are reloaded on every resume, which refreshes the lists after
        // returning from crop, record or detail screens.
        int uid = AppState.getInstance().getUid();
        getPresenter().loadMedia(uid);
        getPresenter().loadUserInfo(uid);

        if (UploadProgressDialog.getInstance().isUploading()) {
            UploadProgressDialog.getInstance().addProgressListener(this.getClass().getSimpleName(), this);
        }
        // Cleared before scheduling so returning to the screen later does not refocus the field.
        if (showSignDialog) {
            showSignDialog = false;
            AppUtils.runOnMainThreadDelayed(this::focusAboutMeDelayed, 500);
        }

        // Registered under this class's simple name, the key finish removes.
        UploadProgressDialog.getInstance().addProgressListener(this.getClass().getSimpleName(), this);
    }

    // about me字数提示
    @OnTextChanged(R.id.ld)
    public void onTextChanged() {
        // Shows characters left out of 255, for example 40 typed characters display 215.
        int number = etAboutMe.getText().toString().length();
        tvSignCount.setText(String.valueOf(255 - number));
    }

    @OnClick({R.id.dv, R.id.et, R.id.e6, R.id.alp, R.id.ao4, R.id.ajf, R.id.a9q, R.id.aqq,
            R.id.a19, R.id.a1c, R.id.amg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dv:
                hideKeyboard();
                finish();
                break;
            // All three birthday targets open the picker only when a birthday is already shown,
            // since the picker is seeded from that text.
            case R.id.et:
            case R.id.aqq:
            case R.id.ajf:
                if (!TextUtils.isEmpty(tvBirthday.getText().toString())) {
                    showBirthdayPicker(tvBirthday.getText().toString());
                }
                break;
            case R.id.e6:
                etNick.setText("");
                break;
            case R.id.ao4:
                etNick.requestFocus();
                break;
            // The top save action saves and asks the presenter to exit once done.
            case R.id.alp:
                saveProfile(true);
                break;
            case R.id.a19:
                MediaDetailActivity.start(this, 0, AppState.getInstance().getUid());
                break;
            case R.id.a1c:
                MediaDetailActivity.start(this, 1, AppState.getInstance().getUid());
                break;
            case R.id.a9q:
                // The sign popup is shown only if it exists and is not already on screen.
                if (signPopup != null && !signPopup.isShow()) {
                    new XPopup.Builder(this).isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .asCustom(signPopup)
                            .show();
                }
                break;
        }
    }

    @Override
    public void showPhotos(ArrayList<String> md5List) {
        // Kept in md5List only; the strip itself is filled by showOptions.
        this.md5List = md5List;
    }

    ArrayList<String> md5List;
    boolean hasMediaPermission;

    @Override
    public void showOptions(Map<Integer, String> photos) {
        if (photos == null) {
            photos = new LinkedHashMap<>();
        }

        Map<Integer, String> temps = new LinkedHashMap<>();

        int size = photos.size();

        if (size < 3) {
            if (size > 0) {
                temps.putAll(photos);
            }
            temps.put(-1, "add");
        } else {
            temps.put(-1, "add");
            temps.putAll(photos);
        }

        photoAdapter.setPhotos(temps);
    }

    @Override
    public void onAddClick() {
        // The mode flag is set before the picker opens so the popup and onActivityResult treat the
        // result as an image.
        isVideoDialog = false;
        checkMediaPermissionAndPick(false);
    }

    @Override
    public void onVideoAddClicked() {
        // Same as onAddClick but switches to video mode.
        isVideoDialog = true;
        checkMediaPermissionAndPick(true);
    }

    @Override
    public void setItemText(Integer photoId, String text) {
        // Ignores both arguments and reloads the whole media list from the presenter.
        getPresenter().loadMedia(AppState.getInstance().getUid());
    }

    @Override
    public void onComplete() {
        // The reload is delayed by one second and skipped once the activity is finishing.
        if (!isFinishing() && etNick != null) {
            etNick.postDelayed(this::refreshUserInfo, 1000);
        }
    }
}
