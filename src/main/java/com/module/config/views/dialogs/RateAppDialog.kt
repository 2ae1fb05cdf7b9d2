/*
 * Asks for a star rating and changes the picture to match each rating. On confirm, a rating of 4
 * or more opens the app's Play Store page and a lower one shows a thank-you toast. The dialog
 * closes either way.
 */
package com.module.config.views.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.module.config.R
import com.module.config.databinding.DialogRateAppBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.ext.onClick

class RateAppDialog(context: Context) : BaseDialog<DialogRateAppBinding>(context) {
    /**
     * Index i holds the picture for i + 1 stars. For example, a rating of 3.5 truncates to 3 and
     * shows index 2.
     */
    private val starImages = intArrayOf(
        R.drawable.img_star_1, R.drawable.img_star_2, R.drawable.img_star_3,
        R.drawable.img_star_4, R.drawable.img_star_5
    )

    override fun onClickViews() {
        super.onClickViews()
        // 0 and 1 star both show the first image.
        mBinding.simpleRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            mBinding.ivFeedback.setImageResource(starImages[(rating.toInt() - 1).coerceAtLeast(0)])
        }
        mBinding.tvRateNow.onClick {
            // The rating is a float, so 4.0 and above go to the store and 3.5 gets the toast.
            if (mBinding.simpleRatingBar.rating >= 4) {
                // Built from packageName, so the link points at whichever app id this build has.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                    )
                )
            } else {
                Toast.makeText(context, R.string.text_thank_you, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_rate_app
    }
}
