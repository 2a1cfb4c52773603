/*
 * Binds gift rows. A hasGift of 1 marks the gift as selected, which gives it the alternate
 * background and full opacity. A hasGift of 0 shows the localized label, and unselected gifts
 * render at 60% opacity.
 */
package app.ui

import android.widget.ImageView
import javax.inject.Inject
import app.model.GiftListResponse2
import app.util3.ImageLoader
import app.util3.LanguageManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.km.vidmeet.R

class ItemAdapter@Inject constructor() : BaseQuickAdapter<GiftListResponse2.Gift, BaseViewHolder>(R.layout.i5) {

    override fun convert(holder: BaseViewHolder, item: GiftListResponse2.Gift) {
        bindItem(holder, item)
    }
    protected fun bindItem(holder: BaseViewHolder, item: GiftListResponse2.Gift) {
        val selected = item.hasGift==1
        var bg=R.drawable.lz
        if (selected)
            bg=R.drawable.m0
        // Values other than 0 and 1, such as 2, get the default background, no label and 0.6
        // alpha.
        holder.setVisible(R.id.aoe,item.hasGift==0)
                .setBackgroundResource(R.id.z0,bg)
                .setText(R.id.aoe,LanguageManager.getInstance().getString(R.string.a2v))
        val ivGift = holder.getView<ImageView>(R.id.ux)
        ivGift.alpha=if (selected) 1f else 0.6f
        ImageLoader.loadUrlImage(context, item.img, R.color.n_, ivGift)
    }
}
