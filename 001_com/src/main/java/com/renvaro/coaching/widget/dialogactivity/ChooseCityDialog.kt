/*
 * Three-level linked wheel picker over a RegionAreaItem tree of provinces, cities and areas.
 * setData does all the setup. It can preselect from a "code|code|code" string, fills the three
 * wheels and installs listeners. Changing an upper wheel reloads the wheels below it and resets
 * them to their first entry. Confirming reports the three selected list indices to the listener.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater

import com.renvaro.coaching.bean.dialog.RegionAreaItem
import com.renvaro.coaching.databinding.DialogChooseCityBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

import kotlin.text.Regex

class ChooseCityDialog<T>(context: Context, val listener: OnDialogClickListener<T>)
    : BaseDialog<DialogChooseCityBinding>(context) {
    override fun createBinding(layoutInflater: LayoutInflater): DialogChooseCityBinding {
        return DialogChooseCityBinding.inflate(layoutInflater)
    }

    /**
     * posLv1, posLv2 and posLv3 are indices into allCity, its children and their children.
     * initCity and initArea read them, so they must stay in range.
     */
    private var allCity: List<RegionAreaItem> = ArrayList()
    private var posLv1 = 0
    private var posLv2 = 0
    private var posLv3 = 0

    /**
     * Only delegates to BaseDialog, which applies the width, height and gravity.
     */
    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }


    /**
     * location is three integer codes joined by '|'. Any other part count leaves the positions as
     * they are. A non-numeric part makes toInt throw NumberFormatException.
     */
    fun setData(type:String, dataCity: List<RegionAreaItem>, location: String? = null) {
        allCity = dataCity

        if(location != null){
            // The pipe is escaped because a bare '|' in a regex means alternation, not a literal
            // character.
            val split = location.split(Regex("\\|"))
            if (3==split.size){
                  var province = split[0].toInt()
                  var city = split[1].toInt()
                  var area = split[2].toInt()

                // Each level is searched only among the children of the level above. If the province
                // code is not found, all levels keep their previous positions; if a lower code is not
                // found, that level and the levels below start at the first entry.
                var index = -1
                for ((i, regionAreaItem) in allCity.withIndex()) {
                    if (regionAreaItem.code == province) {
                        index = i
                        break
                    }
                }
                if (-1 != index) {
                    posLv1 = index
                    // Lower levels are reset so that indices from an earlier call cannot point
                    // past the new province's children.
                    posLv2 = 0
                    posLv3 = 0

                    index = -1
                    for ((i, regionAreaItem) in allCity[posLv1].children.withIndex()) {
                        if (regionAreaItem.code == city) {
                            index = i
                            break
                        }
                    }
                    if (-1 != index) {
                        posLv2 = index

                        index = -1
                        for ((i, regionAreaItem) in allCity[posLv1].children[posLv2].children.withIndex()) {
                            if (regionAreaItem.code == area) {
                                index = i
                                break
                            }
                        }
                        if (-1 != index)
                            posLv3 = index
                    }
                }
            }
        }
        mBinding.sure.setOnClickListener {
            // The report holds indices, not the codes that location takes. For example, positions
            // 2, 0 and 5 give "2|0|5". The string is cast unchecked to T, and the position
            // argument is always -1.
            listener.onDialogClick(type, ("$posLv1|$posLv2|$posLv3" as T?),-1)
            dismiss()
        }

        mBinding.cancel.setOnClickListener { dismiss() }

        //初始化第一级数据
        mBinding.idProvince.setData(allCity.map { it.name })
        // The first wheel shows names only, and its position comes from the preselection or stays
        // at 0.
        mBinding.idProvince.setDefaultPosition(posLv1)

        //初始化第二级地址
        initCity()

        //初始化第三级数据
        initArea()

        //设置地址联动
        mBinding.idProvince.setOnWheelChangedListener(object : OnWheelChangedListener{
            override fun onWheelScrolled(view: WheelView, offset: Int) {

            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // Lower positions are zeroed before each reload, so the reloaded wheels start at
                // their first entry.
                posLv1 = position
                posLv2 = 0
                initCity()
                posLv3 =0
                initArea()
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })

        mBinding.idCity.setOnWheelChangedListener(object : OnWheelChangedListener{
            override fun onWheelScrolled(view: WheelView, offset: Int) {

            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // Only the area wheel depends on the city, so only it is reloaded.
                posLv2 = position
                posLv3 =0
                initArea()
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })

        mBinding.idArea.setOnWheelChangedListener(object : OnWheelChangedListener{
            override fun onWheelScrolled(view: WheelView, offset: Int) {

            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // The area is the leaf level, so only its index is stored.
                posLv3 = position
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })
    }

    private fun initCity() {
        mBinding.idCity.setData(allCity[posLv1].children.map { it.name })
        mBinding.idCity.setDefaultPosition(posLv2)
    }

    private fun initArea() {
        mBinding.idArea.setData(allCity[posLv1].children[posLv2].children.map { it.name })
        mBinding.idArea.setDefaultPosition(posLv3)
    }

    /**
     * Left empty because the wheels need data that arrives later through setData.
     */
    override fun initView() {

    }

}
