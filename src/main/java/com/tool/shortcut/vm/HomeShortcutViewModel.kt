package com.tool.shortcut.vm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AdContainer
import unnamed.AdGate
import unnamed.AdInitializer
import unnamed.AdListener
import unnamed.HandlerUtils
import unnamed.HomeAdSettings
import unnamed.InterstitialAd
import unnamed.StringCipher

class HomeShortcutViewModel : ViewModel() {

    private val pendingAdCount = AtomicInteger(0)
    private var bannerAdHandler: XYAdHandler? = null
    private var interstitialAdHandler: XYAdHandler? = null
    private var rewardAd: InterstitialAd? = null
    private var logEnabled: Boolean = false
    private val mutableState = MutableLiveData<Int>()
    private val resetTask = Runnable { reset() }
    val state: LiveData<Int> = mutableState
    @Volatile private var adState = STATE_IDLE // 1: loading, 2: idle

    companion object {
        private const val STATE_IDLE = 2
    }

    override fun onCleared() {
        super.onCleared()
        bannerAdHandler?.destroy()
        interstitialAdHandler?.destroy()
        rewardAd?.destroy()
    }

    fun reset() {
        HandlerUtils.removeCallbacks(resetTask)
        adState = STATE_IDLE
        mutableState.postValue(3)
    }

    fun setLoadingState() {
        mutableState.postValue(1)
    }

    fun setIdleState() {
        if (adState != STATE_IDLE) {
            mutableState.postValue(2)
        }
    }

    fun checkAndLoad(activity: Activity, bannerContainer: ViewGroup, interstitialContainer: ViewGroup) {
        AdGate.checkStatus(object : AdGate.AdGateCallback {
            override fun onChecked() {
                AdInitializer.init(activity)
                if (!AdGate.isSingleAdMode() && !AdGate.isDualAdMode()) {
                    if (AdGate.isInterstitialMode() || AdGate.isFullScreenMode()) {
                        showRewardAd(activity)
                    }
                } else if (adState == STATE_IDLE && HomeAdSettings.isAdEnabled()) {
                    adState = 1
                    loadBanner(activity, bannerContainer)
                    loadInterstitial(activity, interstitialContainer)
                }
            }
        })
    }

    fun loadInterstitial(activity: Activity, container: ViewGroup) {
        if (!AdGate.isSingleAdMode() && AdGate.isDualAdMode() && HomeAdSettings.isAdEnabled()) {
            val request = XYAdRequest(StringCipher.decrypt(""))
            val adContainer = AdContainer()
            adContainer.setContainer(container)

            interstitialAdHandler?.destroy()
            interstitialAdHandler = XYAdHandler(activity, request, adContainer, object : AdListener() {
                override fun onAdClosed() {
                    hideAdView(container)
                }

                override fun onAdFailed(msg: String?) {
                    hideAdView(container)
                }

                override fun onAdLoaded() {
                    container.visibility = View.VISIBLE
                    interstitialAdHandler?.show(activity)
                }

                override fun onAdShowed() {
                    setIdleState()
                }

                override fun onAdDismissed() {
                    hideAdView(container)
                }

                override fun onAdShowFailed() {
                    hideAdView(container)
                }
            })
            
            pendingAdCount.incrementAndGet()
            interstitialAdHandler?.load()
        }
    }

    fun loadBanner(activity: Activity, container: ViewGroup) {
        if (HomeAdSettings.isAdEnabled()) {
            val request = XYAdRequest(HomeAdSettings.getBannerPosition())
            val adContainer = AdContainer()
            adContainer.setContainer(container)

            bannerAdHandler?.destroy()
            bannerAdHandler = XYAdHandler(activity, request, adContainer, object : AdListener() {
                override fun onAdClosed() {
                    hideAdView(container)
                }

                override fun onAdFailed(msg: String?) {
                    hideAdView(container)
                }

                override fun onAdLoaded() {
                    container.visibility = View.VISIBLE
                    bannerAdHandler?.show(activity)
                }

                override fun onAdShowed() {
                    setIdleState()
                }

                override fun onAdDismissed() {
                    hideAdView(container)
                }

                override fun onAdShowFailed() {
                    hideAdView(container)
                }
            })
            
            pendingAdCount.incrementAndGet()
            bannerAdHandler?.load()
        }
    }

    fun showRewardAd(activity: Activity) {
        rewardAd?.destroy()
        rewardAd = InterstitialAd().apply {
            setAdListener(object : AdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    reset()
                }
            })
        }
        rewardAd?.show(activity)
    }

    private fun hideAdView(container: ViewGroup) {
        container.visibility = View.GONE
        // debug messages are built but not emitted
        StringCipher.decrypt("")
        StringCipher.decrypt("") + pendingAdCount.get()
        
        if (pendingAdCount.decrementAndGet() <= 0) {
            reset()
        } else {
            HandlerUtils.postDelayed(resetTask, 10000L)
        }
    }

    fun setLogEnabled(enabled: Boolean) {
        this.logEnabled = enabled
    }

    fun reportEvent(name: String, type: String) {
        HomeAdSettings.trackEvent(name, type, logEnabled)
    }
}
