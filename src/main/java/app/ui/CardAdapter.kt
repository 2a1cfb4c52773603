/*
 * Binds each card to a list row. A card with a video plays it in a looping player and hides the
 * static cover; otherwise its avatar loads into the cover as a rounded image. Both paths pass
 * AppState's sex-specific icon resource, and the row also shows nick, age and a localized label.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import javax.inject.Inject
import app.call2.AppState
import app.model.BunnyCard
import app.util3.ImageLoader
import app.util3.LanguageManager
import app.util3.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.km.vidmeet.R
import logging2.VideoPlayerView
import java.util.concurrent.atomic.AtomicBoolean

class CardAdapter@Inject constructor() : BaseQuickAdapter<BunnyCard, BaseViewHolder>(R.layout.i4) {
    var playEnabled= AtomicBoolean(AppState.getInstance().isUserInfoFlagged)
    override fun convert(holder: BaseViewHolder, item: BunnyCard) {
        bindItem(holder, item)
    }
    protected fun bindItem(holder: BaseViewHolder, item: BunnyCard) {
        val cover = holder.getView<ImageView>(R.id.sp)
        // Reset to visible because a recycled row may have hidden it for an earlier video card.
        cover.visibility=View.VISIBLE
        val hasVideo= item.video.isNotEmpty()
        val player=holder.getView<VideoPlayerView>(R.id.a7v)
        player.setLooping(true)
        // Each bind tags the player with the current millisecond time.
        player.setPlayTag(System.currentTimeMillis().toString())
        println("convert" + player.getPlayTag())
        player.setAutoFullWithSize(false)
        player.setReleaseWhenLossAudio(false)
        // A non-empty video selects the player path, which hides the static cover.
        if(hasVideo){//有视频
            player.setUp(item.video, true, null, null,"")
            player.loadCover(item.video, AppState.getInstance().getSexIconRes(item.sex))
            cover.visibility = View.GONE

        }else{
            ImageLoader.loadRoundedUrlImage(context, item.avatar,
                    AppState.getInstance().getSexIconRes(item.sex),ViewUtils.dpToPxDefault(20f), cover)

        }

        player.setEffectFilter(com.shuyu.gsyvideoplayer.render.effect.NoEffect())
        // For example, nick "abc" and age 22 display as "abc , 22".
        holder.setText(R.id.ao6,item.nick+" , "+item.age)
        holder.setText(R.id.aqf,LanguageManager.getInstance().getString(R.string.t4))
    }
}
