/*
 * Lets the user edit their nickname, birthday, about-me text, profile photos and story videos,
 * then save the text fields through the presenter. At startup the screen fills from the cached
 * UserSession data. onResume then asks the presenter for fresh photos and videos, and the
 * presenter answers through showUserPhotos and showUserVideos. Adding a photo and adding a video
 * both go through selectPhoto, and recordVideoMode decides whether the camera and gallery choices
 * handle images or videos. Their results come back in onActivityResult under request codes 1
 * (camera) and 2 (gallery): photos go on to PhotoCutActivity, and picked videos go to
 * videoPreviewPopup. The activity registers with VideoUploadManager under its simple class name in
 * onResume and removes itself under the same key in finish.
 */
package com.km.colorful_cat.ui.main.me.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.MinePhotoAdapter;
import com.km.colorful_cat.adapter.VideoListAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.callback.VideoUploadManager;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.BaseUInfo;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.ui.diamonds.videorecord.FaceBeautyVideoRecordActivity;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.utils.MediaFileUtils;
import com.km.colorful_cat.utils.PermissionChecker;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.MyDatePicker;
import com.km.colorful_cat.weight.EndSpacingDecoration;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EditProfileActivity extends BaseActivity<EditProfilePresenter> implements
        EditProfileView, TextView.OnEditorActionListener, MinePhotoAdapter.OnAddPhotoListener, VideoListAdapter.OnAddClickListener, VideoUploadManager.UploadListener
        {
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.et_about_me)
    EditText etAboutMe;
    @BindView(R.id.rv_edit_profile_add_photo)
    RecyclerView rvEditProfileAddPhoto;
    @BindView(R.id.rv_stories_view)
    RecyclerView rvStoriesView;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.tv_sign_count)
    TextView tvSignCount;
    @BindView(R.id.btn_set_birthday)
    Button btnSetBirthday;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    private CustomCenterPopup photoSelectPopup;
    /**
     * Matched in onRequestPermissionsResult; kept apart from the activity request codes 1 and 2
     * used by onActivityResult.
     */
    private final int permissionRequestCode = 1026;
    /**
     * True when the selection popup should record or pick video instead of images. onAddClick,
     * onAddPhoto and btn_add_photo set it before selectPhoto, and onActivityResult reads it again,
     * so it must not change between launching a picker and receiving its result.
     */
    private boolean recordVideoMode;

    private VideoListAdapter storyAdapter;
    private MinePhotoAdapter photoAdapter;

    private CustomBottomPopup tipPopup;
    private MyDatePicker birthdayPicker;
    /**
     * Destination Uri returned by IntentHelper.startImageCapture. It is read for request code 1
     * and deleted and cleared when a result is not OK.
     */
    private Uri photoUri;

    /**
     * Captured from the popup's own view in callback c and relabelled in callback a, depending on
     * recordVideoMode.
     */
    TextView tvCameraTip;

    private void selectPhoto() {
        // Both storage write and camera are required. If either is missing, both are requested and
        // no popup is shown; granting them does not reopen it, so the user has to tap again.
        boolean ret = PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionChecker.hasCameraPermission(this);
        if (!ret) {
            requestPhotoPermissions();
        } else {
            // Not destroyed on dismiss: the same instance is shown again on the next tap.
            new XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(photoSelectPopup).show();
        }
    }

    private void requestPhotoPermissions() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }

    private void showDatePicker(String curTime) {
        // The picker exists only if initDatePicker could parse the birthday; otherwise this does
        // nothing.
        if (birthdayPicker == null) {
            return;
        }

        if (birthdayPicker != null && birthdayPicker.isShow()) {
            birthdayPicker.r();
        }

        // Same pattern as initDatePicker. SimpleDateFormat is lenient by default, so an unpadded
        // value such as "2000-3-7", written by onBirthdaySelected, also parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTime = null;
        try {
            dateTime = sdf.parse(curTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(dateTime);
        birthdayPicker.setTime(selectedDate);

        new XPopup.Builder(this)
                .autoDismiss(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(birthdayPicker)
                .show();
    }

    /**
     * Hands the local file path to PhotoCutActivity as the "cut_photo_path" extra; this method
     * does not upload anything.
     */
    private void openPhotoCut(String photoPath) {
        Intent it = new Intent(this, PhotoCutActivity.class);
        it.putExtra("cut_photo_path", photoPath);
        startActivity(it);
    }

    /**
     * The down flag goes to the presenter unchanged: true from tv_down, false from birthday
     * selection and the Enter key. A nickname that is empty after trimming shows a toast and sends
     * nothing. Birthday and about-me are trimmed but may be empty.
     */
    private void saveProfile(boolean down) {
        String nick = etNick.getText().toString().trim();
        if (nick.length() == 0) {
            Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_nick_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        String newBirthday = tvBirthday.getText().toString().trim();
        String newAboutMe = etAboutMe.getText().toString().trim();

        getPresenter().updateUserInfo(nick, newBirthday, newAboutMe, down);
    }

    @Override
    public void showMd5List(ArrayList<String> photoPaths) {
        // Keeps the presenter's list reference as given, without copying it.
        this.selectedPhotos = photoPaths;
    }

    ArrayList<String> selectedPhotos;
    String cachedNick;

    @SuppressLint("ClickableViewAccessibility")
    private void setupAboutMeTouch() {
        if (etAboutMe != null) {
            etAboutMe.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v != null && v.getId() == R.id.et_about_me) {
                        if (canScrollText(etAboutMe)) {
                            if (v.getParent() != null) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                int action = event.getAction();
                                if (action == MotionEvent.ACTION_UP) {
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    // Whether the text inside the EditText can scroll vertically
    private boolean canScrollText(EditText editText) {
        // range is the content height minus the visible inner height. Example: layout 400, view
        // 300 with paddings of 20 each gives 260, so range is 140; at scrollY 0, bottom is 0 <
        // 139, so the result is true. Short text gives a negative range: at scrollY 0 both top and
        // bottom are false, so the result is false.
        int scrollY = editText.getScrollY();
        int lineTextHeight = editText.getLayout().getHeight();
        int editTextHeight = (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        int range = lineTextHeight - editTextHeight;
        if (range == 0) {
            return false;
        } else {
            boolean top = (scrollY > 0);
            boolean bottom = (scrollY < range - 1);
            return top || bottom;
        }
    }

    private void hideKeyboard() {
        View currentView = getCurrentFocus();
        // A detached View stands in when nothing has focus, so the call below always has a view to
        // take a window token from.
        if (currentView == null) {
            currentView = new View(this);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
    }

    boolean recordVideoInside;

    private void initDatePicker() {
        // Must run after init has filled tvBirthday. If the text does not parse, birthdayPicker
        // stays null, and showDatePicker then returns without showing anything.
        String timeStr = tvBirthday.getText().toString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTime = null;
        try {
            dateTime = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) {
            return;
        }
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(dateTime);
        birthdayPicker = new MyDatePicker(this, selectedDate);
        // A selection goes to onBirthdaySelected, which saves the profile at once.
        birthdayPicker.setListener((year, month, day) -> {
            onBirthdaySelected(year, month, day);
        });
    }

    private void initVideoPreviewPopup() {
        videoPreviewPopup = new CustomBottomPopup(this, R.layout.layout_local_video_preview);
        // VideoCoverPopup receives the activity and handles the upload and close clicks of the
        // preview layout.
        videoPreviewPopup.setItemClickListener(new int[]{R.id.ll_upload, R.id.iv_close}, new VideoCoverPopup(this));
    }

    private void focusAboutMe() {
        // Scrolls the page to its bottom so the about-me field is in view before it takes focus.
        scrollView.l(View.FOCUS_DOWN);
        etAboutMe.setFocusable(true);
        etAboutMe.setFocusableInTouchMode(true);
        etAboutMe.requestFocus();
        setupAboutMeTouch();
    }

    private void onKeyboardChanged(boolean visible, int height) {
        if (etAboutMe.isFocused()) {
            // Posted on scrollView so the scroll and focus run after the layout has reacted to the
            // keyboard change.
            scrollView.post(() -> {
                focusAboutMe();
            });
            KeyboardUtils.onKeyboardVisibilityChanged(etAboutMe, visible);
        }
        if (etNick != null) {
            KeyboardUtils.onKeyboardVisibilityChanged(etNick, visible);
        }
    }

    private void onNickFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            btnDel.setVisibility(View.VISIBLE);
        } else {
            btnDel.setVisibility(View.GONE);
        }
    }

    private void onBirthdaySelected(int year, int month, int day) {
        birthdayPicker.r();
        // The date is built without zero padding, e.g. year 2000, month 3, day 7 gives "2000-3-7".
        // The month is used exactly as the picker delivers it, and saveProfile(false) stores it
        // immediately.
        String date = year + "-" + month + "-" + day;
        tvBirthday.setText(date);
        saveProfile(false);
    }

    private void loadProfile() {
        if (etNick != null) {
            // Only the video list is refetched here, and this is skipped when etNick is null.
            getPresenter().getUserVideos(UserSession.getInstance().getUserId());
        }
    }

    private void scrollToAboutMe() {
        if (scrollView != null) {
            try {
                scrollView.l(View.FOCUS_DOWN);
                etAboutMe.setFocusable(true);
                etAboutMe.setFocusableInTouchMode(true);
                etAboutMe.requestFocus();
                KeyboardUtils.showSoftInput(etAboutMe);
                String textContent = etAboutMe.getText().toString();
                if (textContent != null && textContent.length() > 0) {
                    // Puts the cursor at the end of the existing text. Any exception in this
                    // sequence is printed and swallowed.
                    etAboutMe.setSelection(textContent.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPhotoUploaded(Integer photoIndex, String photoUrl) {
        // The whole photo list is refetched instead of placing photoUrl at photoIndex.
        getPresenter().getUserPhotos(UserSession.getInstance().getUserId());
    }

    @Override
    public void onFileReady(File file) {
        if (file != null) {
            getPresenter().uploadPhoto(file);
        }
    }

    @Override
    public void onComplete() {
        // After an upload completes, videos are reloaded 1000 ms later unless the activity is
        // finishing. Posting on etNick runs the reload on the UI thread.
        if (!isFinishing()) {
            if (etNick != null) {
                etNick.postDelayed(() -> {
                    loadProfile();
                }, 1000);
            }
        }
    }

    @Override
    public void onError(int statusCode, String message) {

    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void finish() {
        int pagerType = getIntent().getIntExtra("extra_pager_type", -1);
        // Only for pager type 6: returns the first photo in the adapter's map iteration order as
        // the avatar, along with the number of photos; the "add" entry is left out of both.
        if (pagerType == 6) {
            if (photoAdapter.getItemCount() > 0) {
                Map<Integer, String> photoMap = photoAdapter.getPhotoMap();
                ArrayList<String> list = new ArrayList<>(photoMap.values());
                list.remove("add");
                if (list.size() > 0) {
                    String photoPath = list.get(0);
                    Intent intent = new Intent();
                    intent.putExtra("extra_avatar", photoPath);
                    intent.putExtra("extra_avatar_size", list.size());
                    setResult(Activity.RESULT_OK, intent);
                }
            }
        }
        // Same key as the addListener calls in onResume.
        VideoUploadManager.getInstance().removeListener(getClass().getSimpleName());
        super.finish();
    }


    @Override
    public void showUserPhotos(Map<Integer, String> photos) {
        // A null map is treated as empty. An "add" entry under key -1 is inserted into a
        // LinkedHashMap, which keeps insertion order. With fewer than 3 photos it goes last, e.g.
        // 2 photos give [p0, p1, add]; with 3 or more it goes first.
        if (null == photos) {
            photos = new LinkedHashMap<>();
        }
        Map<Integer, String> argPhotos = new LinkedHashMap<>();
        int count = photos.size();
        if (count < 3) {
            if (count > 0) {
                argPhotos.putAll(photos);
            }
            argPhotos.put(-1, "add");
        } else {
            argPhotos.put(-1, "add");
            argPhotos.putAll(photos);
        }
        photoAdapter.setPhotoMap(argPhotos);
    }

    @Override
    public void onUpdateSuccess() {
        hideKeyboard();
        EditProfileActivity.this.finish();
    }

    @Override
    public void init() {
        // Keyboard show and hide events are routed to onKeyboardChanged.
        ImmersionBar.with(this)
                .setOnKeyboardListener((visible, height) -> onKeyboardChanged(visible, height));
        recordVideoMode = getIntent().getBooleanExtra("extra_show_dialog_for_video", false);
        showSignDialog = getIntent().getBooleanExtra("extra_show_dialog_sign", false);

        // Permissions are requested every time the screen opens, whatever extras it was started
        // with.
        requestPhotoPermissions();
        photoAdapter = new MinePhotoAdapter(this, this);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEditProfileAddPhoto.setLayoutManager(lm);
        rvEditProfileAddPhoto.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(12.0F)));
        rvEditProfileAddPhoto.setAdapter(photoAdapter);
        // Cached photos and videos are shown immediately; onResume replaces them with fetched
        // data.
        Map<Integer, String> localPhotos = UserSession.getInstance().getPhotos();
        if (localPhotos != null && localPhotos.size() > 0) {
            showUserPhotos(localPhotos);
        }

        storyAdapter = new VideoListAdapter(this, 1);
        storyAdapter.setAddClickListener(this);
        LinearLayoutManager storyEllm = new LinearLayoutManager(this);
        storyEllm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStoriesView.setLayoutManager(storyEllm);
        rvStoriesView.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(12.0F)));
        rvStoriesView.setAdapter(storyAdapter);

        List<GetUserVideoResponse.UserVideo> localVideos = UserSession.getInstance().getVideos();
        if (localVideos != null && localVideos.size() > 0) {
            showUserVideos(localVideos);
        }

        BaseUInfo userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            etNick.setText(userInfo.getNick());
            etAboutMe.setText(userInfo.getSign());
            tvBirthday.setText(userInfo.getBirthday());
            // A sex value of 1 shows Male; any other value shows Female.
            String sex = getLocalizedString(userInfo.getSex() == 1 ? R.string.Male : R.string.Female);
            tvGender.setText(sex);
        }
        // The clear button is visible only while the nickname field has focus.
        etNick.setOnFocusChangeListener((v, hasFocus) -> onNickFocusChanged(v, hasFocus));

        etNick.setOnEditorActionListener(this);
        etAboutMe.setOnEditorActionListener(this);
        etAboutMe.setOnFocusChangeListener((v, hasFocus) -> {
        });

        photoSelectPopup = new CustomCenterPopup(this, R.layout.popup_select_photo);
        // On a click, the camera choice either opens the video recorder or starts image capture
        // into photoUri under code 1. The gallery choice picks a video or an image under code 2.
        // photoSelectPopup.r() is called after either choice.
        photoSelectPopup.setListener(new int[]{R.id.tv_camera, R.id.tv_gallery}, new PopupCallback() {
            @Override
            public void b(int id) {
                if (id == R.id.tv_camera) {
                    if (recordVideoMode) {
                        Intent intent = new Intent(EditProfileActivity.this, FaceBeautyVideoRecordActivity.class);
                        intent.putExtra("video_record_from", 1);
                        // Tells the recorder whether an upload is already running.
                        intent.putExtra("video_record_show_progress", VideoUploadManager.getInstance().isUploading());
                        startActivity(intent);
                    } else {
                        photoUri = IntentHelper.startImageCapture(EditProfileActivity.this, 1);
                    }
                } else if (id == R.id.tv_gallery) {
                    if (recordVideoMode) {
                        IntentHelper.pickVideo(EditProfileActivity.this, 2);
                    } else {
                        IntentHelper.pickImage(EditProfileActivity.this, 2);
                    }
                }
                photoSelectPopup.r();
            }

            @Override
            public void a(BasePopupView popupView) {
                if (tvCameraTip != null) {
                    tvCameraTip.setText(recordVideoMode ? ValuesUtils.getInstance().getString(R.string.record_title) : ValuesUtils.getInstance().getString(R.string.camera));
                }
            }

            @Override
            public void c(BasePopupView popupView) {
                tvCameraTip = popupView.findViewById(R.id.tv_camera);
            }
        });

        // The extra_show_dialog extra opens the selection flow right away.
        if (getIntent().getBooleanExtra("extra_show_dialog", false)) {
            selectPhoto();
        }

        tipPopup = new CustomBottomPopup(this, R.layout.popup_upload_profile_tip);
        tipPopup.setItemClickListener(new int[]{R.id.tv_got_it}, new PopupCallback() {
            @Override
            public void b(int id) {
                tipPopup.r();
            }

            @Override
            public void c(BasePopupView popupView) {

            }
        });

        initVideoPreviewPopup();
        // Picks the arrow drawable that matches the layout direction.
        btnSetBirthday.setBackgroundResource(LocaleUtils.isRtl(this) ?
                R.drawable.icon_go2_ar : R.drawable.icon_go2);
        // Placed after tvBirthday is filled, since the picker is built from that text.
        initDatePicker();

        setupAboutMeTouch();
    }

    CustomBottomPopup videoPreviewPopup;


    /**
     * Original path of the picked video. VideoCompressCallback falls back to it when compression
     * fails.
     */
    String pendingVideoPath;
    /**
     * Compared as a string with the taskId of compression callbacks; results for any other id are
     * treated as stale.
     */
    int compressTaskId;

    @Override
    public void showUserVideos(List<GetUserVideoResponse.UserVideo> userVideos) {
        // Same arrangement as showUserPhotos, using an entry flagged with setAddIcon: last when
        // there are fewer than 3 videos, first otherwise. A null storyAdapter skips the update.
        if (userVideos == null) {
            userVideos = new ArrayList<>();
        }
        List<GetUserVideoResponse.UserVideo> args = new ArrayList<>();
        GetUserVideoResponse.UserVideo addVideo = new GetUserVideoResponse.UserVideo();
        addVideo.setAddIcon(true);
        int count = userVideos.size();
        if (count < 3) {
            if (count > 0) {
                args.addAll(userVideos);
            }
            args.add(addVideo);
        } else {
            args.add(addVideo);
            args.addAll(userVideos);
        }
        if (storyAdapter != null) {
            storyAdapter.setVideos(args);
        }
    }

    @Override
    public void onAddPhoto() {
        recordVideoMode = false;
        selectPhoto();
    }

    @Override
    public void onAddClick() {
        recordVideoMode = true;
        selectPhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // For the camera result, a File is tried first and a path string second. If both
                // fail, the error is logged and an error message is shown.
                File file = MediaFileUtils.getFileFromUri(this, photoUri);
                if (null != file) {
                    openPhotoCut(file.getAbsolutePath());
                } else {
                    String path = MediaFileUtils.getPathFromUri(this, photoUri);
                    if (path == null || path.isEmpty()) {
                        AppUtils.logMessage("Error--->用户拍照上传时无法获取到图片路径...");
                        ToastUtil.showNormalToast(this, ValuesUtils.getInstance().getString(R.string.unknown_err));
                    } else {
                        openPhotoCut(path);
                    }
                }
            } else if (requestCode == 2) {
                Uri uri = data.getData();
                File file = MediaFileUtils.getFileFromUri(this, uri);
                // In video mode, with no upload running, the path is stored and the preview popup
                // is shown. While an upload is running, the recorder is opened with progress shown
                // instead. Any exception here is printed and dropped.
                if (recordVideoMode) {
                    try {
                        VideoUploadManager uploadManager = VideoUploadManager.getInstance();
                        if (!uploadManager.isUploading()) {
                            pendingVideoPath = file.getAbsolutePath();
                            new XPopup.Builder(this)
                                    .hasShadowBg(Boolean.FALSE)
                                    .asCustom(videoPreviewPopup)
                                    .show();
                        } else {
                            Intent intent = new Intent(this, FaceBeautyVideoRecordActivity.class);
                            intent.putExtra("video_record_from", 1);
                            intent.putExtra("video_record_show_progress", true);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (null == file) { //未获取到用户选择文件的路径！
                        AppUtils.logMessage("Error--->用户选择文件无法获取到具体路径...");
                        ToastUtil.showNormalToast(this, ValuesUtils.getInstance().getString(R.string.unknown_err));
                    } else {
                        openPhotoCut(file.getAbsolutePath());
                    }
                }
            }
        } else { //失败时删除图片
            // On a cancelled or failed result, the file created for camera capture is deleted and
            // the Uri is cleared.
            if (null != photoUri) {
                MediaFileUtils.deleteUriFile(this, photoUri);
                photoUri = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public boolean onEditorAction(TextView v, final int actionId, final KeyEvent event) {
        // Only key events with KEYCODE_ENTER are handled; a call with a null event returns false.
        // Both fields lose focus before the save.
        boolean handled = false;
        if (event != null) {
            final int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard();
                etNick.clearFocus();
                etAboutMe.clearFocus();
                saveProfile(false);
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission shows a toast. A full grant does not reopen the selection popup.
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            boolean denied = false;
            for (int result: grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                    break;
                }
            }
            if (denied) {
                Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_request_permissions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Photos and videos are refetched on every resume, so changes made in PhotoCutActivity or
        // the recorder show up on return.
        int userId = UserSession.getInstance().getUserId();
        getPresenter().getUserPhotos(userId);
        getPresenter().getUserVideos(userId);
        if (VideoUploadManager.getInstance().isUploading()) {
            VideoUploadManager.getInstance().addListener(getClass().getSimpleName(), this);
        }
        // A one-shot flag, cleared before posting so that later resumes do not scroll again. The
        // 500 ms delay lets the screen settle first.
        if (showSignDialog) {
            showSignDialog = false;
            AppUtils.postDelayed(() -> {
                scrollToAboutMe();
            }, 500L);
        }
        VideoUploadManager.getInstance().addListener(getClass().getSimpleName(), this);
    }

    private boolean showSignDialog;
    @OnTextChanged({R.id.et_about_me})
    public void onTextChanged() {
        String text = etAboutMe.getText().toString();
        int textCount = text.length();
        // Shows the remaining count out of 255, e.g. 200 characters shows "55".
        tvSignCount.setText(String.valueOf(255 - textCount));
    }

    @OnClick({R.id.btn_back, R.id.btn_del, R.id.btn_add_photo, R.id.rl_tip, R.id.tv_down,
            R.id.tv_name, R.id.tv_title_birthday, R.id.tv_birthday, R.id.btn_set_birthday, 2131363482})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hideKeyboard();
                finish();
                break;
            case R.id.btn_del:
                etNick.setText("");
                break;
            case R.id.btn_add_photo:
                // Checks the same permissions as selectPhoto, but resets recordVideoMode to false
                // so the popup handles images.
                boolean hasCameraPermission = PermissionChecker.hasPermission(this, Manifest.permission.CAMERA);
                boolean hasWritePermission = PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!(hasCameraPermission && hasWritePermission)) {
                    requestPhotoPermissions();
                } else {
                    recordVideoMode = false;
                    selectPhoto();
                }
                break;
            case R.id.rl_tip:
                if (null != tipPopup && !tipPopup.isShow()) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(Boolean.TRUE)
                            .asCustom(tipPopup)
                            .show();
                }
                break;
            case R.id.tv_down:
                saveProfile(true);
                break;
            case R.id.tv_name:
                etNick.requestFocus();
                break;
            case R.id.btn_set_birthday:
            case R.id.tv_birthday:
            case R.id.tv_title_birthday:
                // The date picker opens only when a birthday is already shown.
                if (!TextUtils.isEmpty(tvBirthday.getText().toString())) {
                    showDatePicker(tvBirthday.getText().toString());
                }
                break;
        }
    }
}
