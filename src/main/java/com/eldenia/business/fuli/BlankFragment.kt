package com.eldenia.business.fuli

import android.view.View
import com.belrevan.base.fragment.LayoutBaseFragment

class BlankFragment : LayoutBaseFragment() {

    override fun getLayoutId() = R.layout.q_fragment_blank

    private val cachedViews = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

}
