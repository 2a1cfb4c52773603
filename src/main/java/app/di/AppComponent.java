/*
 * Declares one Android injector per screen through Dagger's @ContributesAndroidInjector. For every
 * abstract method, Dagger builds a subcomponent for the returned activity type and adds its
 * factory to the class-keyed map that dagger.android dispatches from. AppInjectorComponent
 * installs this module, so these injectors sit under the root @Singleton graph and can reach the
 * database, Gson and Context bindings from DatabaseModule. App code never calls these methods;
 * only the return type, the annotations and the modules attribute have effect.
 */
package app.di;

import app.ixteren.IxteRenActivity;
import app.ixteren.TaskFragmentsModule;
import app.bunny.BunnyCardActivity;
import app.chat.PrivateChatActivity;
import app.coins.GetCoinsActivity;
import app.contact.BunnyGiftActivity;
// not yet in the build: import content.ContentActivity;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import app.feedback.FeedbackActivity;
import gifts.MyGiftsActivity;
import tunp.ActivityModule;
import tunp.HomeActivity;
import app.media2.MediaActivityModule;
import app.media2.MediaDetailActivity;
import app.photo.PhotoViewerActivity;
import app.profile.UserProfileActivity;
import app.register.SplashActivity;
import relation.FanHostActivity;
import app.shortvideo.ShortVideoActivity;
import app.shortvideo.VideoDetailActivity;
import app.videorecord.VideoRecordActivity;
import visitors.VisitorsActivity;
import glnh.ProfileEditActivity;
import app.promo.SpinActivity;
import app.promo.SpinRecordActivity;
import app.promo.TurntableActivity;
import app.promo.TurntableGameModule;
import app.purchase.MatchActivity;
import app.purchase.MatchActivityModule;
import app.ranking.ActivityBindingModule;
import app.ranking.RankingActivity;
import app.ranking.RouletteActivity;
// not yet in the build: import profile.ProfileEditActivity;
import reward.ui.SupportBindingModule;
import reward.ui.TaskCenterActivity;
import waxn.VipPrivilegeActivity;
import dego.WebActivity;

@Module
public abstract class AppComponent {

    @ContributesAndroidInjector
    @ContributesInjector
    abstract WebActivity webInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract RankingActivity rankingInjector();

    /**
     * The modules attribute installs SupportBindingModule only inside this activity's
     * subcomponent; its bindings are invisible to the root graph and to the other activities.
     */
    @ContributesAndroidInjector(modules = SupportBindingModule.class)
    @ContributesInjector
    abstract TaskCenterActivity taskCenterInjector();

    @ContributesAndroidInjector(modules = TaskFragmentsModule.class)
    @ContributesInjector
    abstract IxteRenActivity ixteRenInjector();

    @ContributesAndroidInjector(modules = ActivityBindingModule.class)
    @ContributesInjector
    abstract RouletteActivity rouletteInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract BunnyGiftActivity bunnyGiftInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract BunnyCardActivity bunnyCardInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract GetCoinsActivity getCoinsInjector();

    /**
     * TurntableGameModule is listed on three methods, and each generated subcomponent gets its own
     * copy of its bindings, so scoped objects are not shared between SpinRecordActivity,
     * TurntableActivity and SpinActivity.
     */
    @ContributesAndroidInjector(modules = TurntableGameModule.class)
    @ContributesInjector
    abstract SpinRecordActivity spinRecordInjector();

    @ContributesAndroidInjector(modules = TurntableGameModule.class)
    @ContributesInjector
    abstract TurntableActivity turntableInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract UserProfileActivity userProfileInjector();

    // @ContributesAndroidInjector
    // @ContributesInjector
    // abstract ContentActivity contentInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract VideoRecordActivity videoRecordInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract FanHostActivity fanHostInjector();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    @ContributesInjector
    abstract HomeActivity homeInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract PrivateChatActivity privateChatInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract MyGiftsActivity myGiftsInjector();

    @ContributesAndroidInjector(modules = MatchActivityModule.class)
    @ContributesInjector
    abstract MatchActivity matchInjector();

    @ContributesAndroidInjector(modules = TurntableGameModule.class)
    @ContributesInjector
    abstract SpinActivity spinInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract FeedbackActivity feedbackInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract ShortVideoActivity shortVideoInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract SplashActivity splashInjector();

    @ContributesAndroidInjector(modules = MediaActivityModule.class)
    @ContributesInjector
    abstract MediaDetailActivity mediaDetailInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract VideoDetailActivity videoDetailInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract PhotoViewerActivity photoViewerInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract VipPrivilegeActivity vipPrivilegeInjector();

    @ContributesAndroidInjector
    @ContributesInjector
    abstract VisitorsActivity visitorsInjector();
    @ContributesAndroidInjector
    @ContributesInjector
    abstract ProfileEditActivity profileEditInjector();
}
