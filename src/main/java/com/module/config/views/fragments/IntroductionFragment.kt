/*
 * Displays a static introduction: each view setup records CHECK_FRAGMENT as true, loads three
 * bundled images through Glide, and the back button pops the back stack.
 */
package com.module.config.views.fragments

import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.FragmentIntroductionBinding
import com.module.config.utils.SharePreferUtils
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.ext.onClick

class IntroductionFragment : BaseFragment<FragmentIntroductionBinding>() {
    override fun getLayoutFragment(): Int = R.layout.fragment_introduction

    override fun initViews() {
        super.initViews()
        // Written on every initViews call, so the flag stays true after the first showing.
        SharePreferUtils.putBoolean("CHECK_FRAGMENT", true)
        activity?.let { act ->
            Glide.with(act).load(R.drawable.intro_1).into(mBinding.imgIntro1)
            Glide.with(act).load(R.drawable.intro_2).into(mBinding.imgIntro2)
            Glide.with(act).load(R.drawable.intro_3).into(mBinding.imgIntro3)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnBack.onClick {
            logEvents("click_button_back_intro_home")
            backStack()
        }
    }
}
