/*
 * Shows a user's photos in a full-screen image viewer popup and lets the user report the photo
 * owner, delete the current photo or set it as avatar. onCreate reads a CallInfo from the intent,
 * splits its photo map into parallel id and URL lists, and opens the viewer at the requested
 * index. Page changes keep currentIndex in step with the viewer. Menu choices lead to reportPhoto,
 * deletePhoto or setAvatar, and each shows the loading animation, sends an RxJava request tracked
 * in disposables, and hides the animation in its success or error handler. A successful delete
 * removes the entry from both lists and from the viewer.
 */
package app.photo;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.api.ServerApi;
import app.call2.CallInfo;
import app.model.BooleanResponse;
import app.model.ResultResponse;
import app.model.UploadAvatarResponse;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import application.MainApplication;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jrce.ClickablePopup;
import jrce.PopupListener;

public class PhotoViewerActivity extends DaggerAppCompatActivity {

    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_INDEX = "extra_index";
    public static final String EXTRA_PAGER_TYPE = "extra_pager_type";
    /**
     * A missing pager type extra also reads as 0, so it counts as this type and turns on the
     * viewer's title UI.
     */
    public static final int PAGER_TYPE_AVATAR = 0;

    /**
     * Assigned by the generated members injector, which is why the field is package-private rather
     * than private.
     */
    @javax.inject.Inject
    ServerApi dataManager;

    /**
     * Bound by ButterKnife in onCreate, then used as the source view for the image viewer and for
     * the status bar setup.
     */
    @BindView(R.id.xd)
    ImageView srcView;

    private View loadingView;
    /**
     * Its visibility also marks a request in flight: each request method sets it VISIBLE,
     * hideLoading sets it GONE, and showMoreMenu refuses to open while it is visible.
     */
    private SVGAImageView loadingAnim;
    /**
     * Position in photoIds and photoUrls of the page the viewer shows; onPageSelected and the
     * delete flow keep it current.
     */
    private int currentIndex = 0;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Parallel to photoIds: index i in both lists is the same photo, so entries must always be
     * removed from both together.
     */
    private List<String> photoUrls;
    private List<Integer> photoIds;
    private int albumId;
    private int userId; // 所属用户ID
    private ImageViewerPopupView viewerPopup;
    /**
     * -1 means no reason chosen yet; the radio buttons set it to 1 to 4, and reportPhoto sends it
     * as "reason".
     */
    private int selectedReason = -1; // 举报原因
    /**
     * Index in photoIds and photoUrls of the photo whose delete request is pending.
     */
    private int deletingIndex = -1;

    @Override
    public void finish() {
        // Clears the viewer's static showing flag on every exit, since the back button, an empty
        // photo list and bad intent data all close the screen through this method.
        com.lxj.xpopup.core.ImageViewerPopupView.isViewerShowing = false;
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs);
        ButterKnife.bind(this);
        StatusBarHelper.initImmersionBarWithTitle(this, false, srcView);
        loadingView = LayoutInflater.from(this).inflate(R.layout.k_, (ViewGroup) getWindow().getDecorView(), false);
        loadingAnim = loadingView.findViewById(R.id.vl);

        int pagerType = getIntent().getIntExtra(EXTRA_PAGER_TYPE, 0);
        CallInfo callInfo = (CallInfo) getIntent().getSerializableExtra(EXTRA_DATA);
        // Without a CallInfo or a non-empty photo map, the screen closes and returns before the
        // lists are built, so later handlers can assume both lists exist.
        if (callInfo == null) {
            finish();
            return;
        }
        albumId = callInfo.getSex();
        userId = callInfo.getToUid();

        Map<Integer ,String> map = callInfo.getPhotoMap();
        if (map == null || map.isEmpty()){
            finish();
            return;
        }

        // Both lists come from the same map's keySet and values, which iterate in matching order,
        // so {7=a, 9=b} gives ids [7, 9] and URLs [a, b].
        photoIds = new ArrayList<>(map.keySet());
        photoUrls = new ArrayList<>(map.values());
        // Taken as is from the intent, with 0 as the default.
        currentIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // The viewer keeps its own copy of the URLs, so a delete has to remove the entry both from
        // photoUrls and through viewerPopup.removeImage.
        List<Object> srcViewUrls = new ArrayList<>(photoUrls);

        // Each page change calls onPageSelected. autoDismiss(false) means the viewer is not closed
        // by the library on its own.
        viewerPopup = new XPopup.Builder(this)
                .autoDismiss(false)
                .asImageViewer(srcView, currentIndex
                        , srcViewUrls
                        , this::onPageSelected
                        , new com.lxj.xpopup.util.SmartGlideImageLoader());

        viewerPopup.show();
        // Places loadingView over the viewer, so the loading animation shows above the images.
        // Clicks in the top bar go to onViewClicked.
        viewerPopup.setCoverView(loadingView);
        viewerPopup.setTopLayoutClickListener(this::onViewClicked);
        viewerPopup.setTitleUI(pagerType == PAGER_TYPE_AVATAR);
    }

    private void onPageSelected(ImageViewerPopupView popupView, int position) {
        currentIndex = position;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // A null view is treated like back. The click is still reported to tracking before
        // returning.
        if (view == null) {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.dv: // back
                finish();
                break;
            case R.id.eg: // more
                // Attaches a two-item list to the "more" button; onMoreOptionSelected receives the
                // chosen position.
                XPopup.Builder builder = new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .atView(view);
                String reportPhoto = LanguageManager.getInstance().getString(R.string.w6);
                String setAvatar = LanguageManager.getInstance().getString(R.string.a6_);
                builder.asAttachList(new String[]{reportPhoto, setAvatar}, null
                        , this::onMoreOptionSelected)
                        .show();
                break;
            case R.id.eo: // report
                showReportDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showReportDialog() {
        ClickablePopup deletePopup = new ClickablePopup(this, R.layout.mm);
        // reset
        selectedReason = -1;

        deletePopup.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {
            @Override
            public void onItemClick(int viewId){
                // Only the confirm button sends the report; both targets end with deletePopup.dismiss().
                if (viewId == R.id.e4) {
                    reportPhoto(userId, selectedReason);
                }
                deletePopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView view) {
                Button confirmBtn = view.findViewById(R.id.e4);
                if (selectedReason == -1) {
                    confirmBtn.setEnabled(false);
                }

                RadioGroup radioGroup = view.findViewById(R.id.a9d);
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    confirmBtn.setEnabled(true);
                    switch (checkedId) {
                        case R.id.ei:
                            selectedReason = 1;
                            break;
                        case R.id.ej:
                            selectedReason = 2;
                            break;
                        case R.id.e8:
                            selectedReason = 3;
                            break;
                        case R.id.ed:
                            selectedReason = 4;
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                });

                LanguageManager.getInstance().setText(view.findViewById(R.id.aqp), R.string.a59)
                        .setText(view.findViewById(R.id.ei), R.string.a5b)
                        .setText(view.findViewById(R.id.ej), R.string.a5c)
                        .setText(view.findViewById(R.id.e8), R.string.a5_)
                        .setText(view.findViewById(R.id.ed), R.string.a5a)
                        .setText(view.findViewById(R.id.e4), R.string.uo);
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(deletePopup)
                .show();
    }

    /**
     * Position 0 opens showMoreMenu, whose confirm button deletes the photo. Any other position
     * sets the current photo as avatar, using the id at currentIndex.
     */
    private void onMoreOptionSelected(int position, String text) {
        if (position == 0) {
            showMoreMenu();
        } else { // 设为头像
            setAvatar(photoIds.get(currentIndex));
        }
    }

    private void showMoreMenu() {
        // 正在加载中，点击无效
        if (loadingAnim.getVisibility() == View.VISIBLE)
            return;

        ClickablePopup morePopup = new ClickablePopup(this, R.layout.lr);
        morePopup.setClickTargets(new int[]{R.id.e6, R.id.e1},
                new PopupListener() {
                    @Override
                    public void onItemClick(int viewId) {
                        if (viewId == R.id.e6) { // 删除
                            if (viewerPopup != null) {
                                // Before deleting, currentIndex is overwritten with the value from
                                // viewerPopup.getRealPosition().
                                int adapterPosition = viewerPopup.getRealPosition();
                                if (currentIndex != adapterPosition) {
                                    currentIndex = adapterPosition;
                                }
                            }
                            // No request is sent if currentIndex lies past the end of the id list.
                            if (currentIndex < photoIds.size()) {
                                deletePhoto(photoIds.get(currentIndex));
                            }
                        } // else cancel
                        morePopup.dismiss();
                    }

                    @Override
                    public void onHide(BasePopupView view) {
                        LanguageManager.getInstance().setText(view.findViewById(R.id.aqb), R.string.w5)
                                .setText(view.findViewById(R.id.aq2), R.string.a88)
                                .setText(view.findViewById(R.id.e6), R.string.w6)
                                .setText(view.findViewById(R.id.e1), R.string.v2);
                    }

                });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(morePopup)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending subscription, so no success or error handler touches views
        // after the activity is destroyed.
        disposables.clear();
    }

    /**
     * Sends the photo owner's user id with the chosen reason. The request runs on the io
     * scheduler, and its result comes back on the main thread, so the handlers can update views.
     */
    private void reportPhoto(int reportedUid, int reason) {
        loadingAnim.setVisibility(View.VISIBLE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "Feedback.report"); // 举报
        data.put("type", 2);
        data.put("reportedUid", reportedUid); // 被举报用户
        data.put("reason", reason); // 举报原因
        disposables.add(dataManager.report(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onReportSuccess(response)
                        , throwable -> onReportError(throwable)));
    }

    // 举报图片信息
    private void onReportSuccess(BooleanResponse response) throws Exception {
        hideLoading();
        // The loading animation is hidden on every outcome. A toast appears only when the status
        // code is 0 and the result is true; any other response stays silent.
        if (response.getResponseStatus().getCode() == 0) {
            boolean result = response.isResult();
            if (result) {
                ToastUtil.showNormalToast(MainApplication.getInstance(), viewerPopup, LanguageManager.getInstance().getString(R.string.aar));
            } // else ignore
        } // else ignore
    }

    private void onReportError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        hideLoading();
        ToastUtil.showNormalToast(MainApplication.getInstance(), viewerPopup, LanguageManager.getInstance().getString(R.string.a2_));
    }

    /**
     * Sends the id of the photo to become the avatar; the success handler shows a toast only for
     * status code 0.
     */
    private void setAvatar(int imgId) {
        loadingAnim.setVisibility(View.VISIBLE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", "User.setAvatar"); // 设为头像
        data.put("id", imgId); // 照片的ID
        disposables.add(dataManager.setAvatar(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onSetAvatarSuccess(response)
                        , throwable -> onSetAvatarError(throwable)));
    }

    // 设为头像
    private void onSetAvatarSuccess(UploadAvatarResponse response) throws Exception {
        hideLoading();
        if (response.getResponseStatus().getCode() == 0) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), viewerPopup, LanguageManager.getInstance().getString(R.string.aaw));
        }
    }

    private void onSetAvatarError(Throwable throwable) throws Exception {
        hideLoading();
        ToastUtil.showNormalToast(MainApplication.getInstance(), viewerPopup, LanguageManager.getInstance().getString(R.string.a2_));
    }

    /**
     * deletingIndex is recorded before sending, so the success handler removes the right position
     * even if the user pages on while waiting.
     */
    private void deletePhoto(int imgId) {
        loadingAnim.setVisibility(View.VISIBLE);
        Map<String, Object> data = new LinkedHashMap<>();
        deletingIndex = photoIds.indexOf(imgId);
        data.put("action", "User.delPhoto"); // 删除照片
        data.put("id", imgId); // 照片
        disposables.add(dataManager.deletePhoto(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> onDeleteSuccess(result)
                        , throwable -> onDeleteError(throwable)));
    }

    /**
     * Example: with three photos, deletingIndex 1 and currentIndex 2, both lists shrink to two and
     * currentIndex drops to 1, so it still points at the same photo. If currentIndex equals
     * deletingIndex, it stays and now points at the photo that moved into that place.
     */
    private void onDeleteSuccess(ResultResponse result) throws Exception {
        hideLoading();
        photoUrls.remove(deletingIndex);
        photoIds.remove(deletingIndex);
        if (currentIndex > deletingIndex) {
            currentIndex--;
        }
        // 如果全部图片被删除，则返回
        if (photoUrls.size() == 0) {
            finish();
        }
        if (viewerPopup != null) {
            viewerPopup.removeImage(deletingIndex);
            viewerPopup.refresh();
        }
        ToastUtil.showNormalToast(this, viewerPopup, LanguageManager.getInstance().getString(R.string.aax));
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        hideLoading();
        // A failed delete, like a failed report or set-avatar, tells the user.
        String message = LanguageManager.getInstance().getString(R.string.a2_);
        ToastUtil.showNormalToast(MainApplication.getInstance(), viewerPopup, message);
    }

    // hide loading progress
    private void hideLoading() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.GONE);
        }
    }
}
