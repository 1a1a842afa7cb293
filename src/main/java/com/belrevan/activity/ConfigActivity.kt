package com.belrevan.activity

import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.show
import com.belrevan.base.databinding.ActivityConfigBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.android.synthetic.main.activity_config.*
import unnamed.ConfigSettings
import unnamed.StringCipher.decrypt

@Route(path = "/base/ConfigActivity")
class ConfigActivity : AbstractActivity<ActivityConfigBinding>() {
    override fun inflateBinding(inflater: LayoutInflater) = ActivityConfigBinding.inflate(inflater)

    override fun onReleaseResources() {

    }

    override fun setupViews() {
        binding.firstSwitchBox.isChecked = ConfigSettings.firstSwitch
        binding.secondSwitchBox.isChecked = ConfigSettings.secondSwitch
        binding.firstSwitchBox.setOnCheckedChangeListener(this::onFirstSwitchChanged)
        binding.secondSwitchBox.setOnCheckedChangeListener(this::onSecondSwitchChanged)

        // Reveals the hidden panel once the entered password matches
        binding.pwdEdit.doAfterTextChanged { editable ->
            if (pwdEdit.text.toString() == decrypt("dVEMY2FwFbIuhjjQCCVi4A=="))
                binding.hiddenPanel.show()
        }
    }

    @SensorsDataInstrumented
    private fun onFirstSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        ConfigSettings.firstSwitch = isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    @SensorsDataInstrumented
    private fun onSecondSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        ConfigSettings.secondSwitch = isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

}
