/*
 * Shows a list of Answer items as cards, each with a title, an optional description and a check
 * mark driven by the item's select flag. Bind-time code picks each card's background colour and
 * tilt from its adapter position. Each holder also adds a one-shot layout listener once its size
 * is known. That listener centres the pivot and applies the same tilt table. Bind and listener
 * must stay in step: both map positions 0–6 to fixed values and send every other position to a
 * shared default.
 */
package com.renvaro.coaching.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.login.Answer
import com.renvaro.coaching.databinding.ItemGuideBinding
import com.chad.library.adapter4.BaseQuickAdapter

class GuideAdapter : BaseQuickAdapter<Answer, GuideAdapter.VH>() {
    /**
     * Context and viewType are ignored: VH inflates its own binding from the parent, so every row
     * uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item leaves the title null, hides the description and unchecks the box.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Answer?) {
        holder.binding.apply {
            experienceName.text = item?.answerTitle
            // Null and empty content are treated alike. Visibility is written in both branches
            // because holders are reused, so a recycled card would otherwise keep a description
            // shown for an earlier item.
            if (!item?.answerContent.isNullOrEmpty()) {
                description.visibility = View.VISIBLE
                description.text = item?.answerContent
            } else {
                description.visibility = View.GONE
            }
            // Only an explicit true checks the box; a null item or a null or false select unchecks
            // it.
            experienceCheck.isChecked = item?.select == true
            //根据位置设置不同的背景色
            when (position) {
                // Positions 0–6 each name a colour. Position 5 repeats position 2's colour and
                // position 6 repeats position 0's; for example, position 9 falls to the else
                // branch and gets the same colour as position 3.
                0 -> {
                    experience.setBackgroundResource(R.color.colorDADCCE)
                }

                1 -> {
                    experience.setBackgroundResource(R.color.colorD2E6A1)
                }

                2 -> {
                    experience.setBackgroundResource(R.color.colorD8DBEC)
                }

                3 -> {
                    experience.setBackgroundResource(R.color.colorC8A8E0)
                }

                4 -> {
                    experience.setBackgroundResource(R.color.colorFEB663)
                }

                5 -> {
                    experience.setBackgroundResource(R.color.colorD8DBEC)
                }

                6 -> {
                    experience.setBackgroundResource(R.color.colorDADCCE)
                }

                else -> {
                    experience.setBackgroundResource(R.color.colorC8A8E0)
                }
            }
            // The tilt is also set on every bind, so a recycled holder matches its current position.
            experience.rotation = when (position) {
                // Values are degrees, and these must match the table in VH's layout listener.
                // Position 5 repeats position 2's tilt, and position 8 gets 0f, so cards past
                // position 6 sit flat.
                0 -> -2.31f
                1 -> 2.83f
                2 -> 0.06f
                3 -> 2.06f
                4 -> -1.14f
                5 -> 0.06f
                6 -> -0.79f
                else -> 0f
            }
        }
    }

    /**
     * The default argument inflates with attachToRoot false, leaving the RecyclerView to attach
     * the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemGuideBinding = ItemGuideBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Pivot and rotation are set once per holder, on its first layout. The rotation is set again
         * on each bind, so a recycled holder follows its current position like its background.
         */
        init {
            //获取控件的高宽、旋转中心，按位置旋转不同角度
            binding.experience.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first keeps it to a single run; otherwise every later
                    // layout pass would reset pivot and rotation.
                    binding.experience.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The position is read at first layout, after binding. A value outside 0–6,
                    // such as RecyclerView.NO_POSITION, takes the else branch.
                    when (adapterPosition) {
                        0 -> {
                            // The pivot is the view's centre: a 300×120 card pivots at (150, 60),
                            // so it tilts in place instead of swinging around its top-left corner.
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = -2.31f
                        }

                        1 -> {
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = 2.83f
                        }

                        2 -> {
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = 0.06f
                        }

                        3 -> {
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = 2.06f
                        }

                        4 -> {
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = -1.14f
                        }

                        5 -> {
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = 0.06f
                        }

                        6 -> {
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = -0.79f
                        }

                        else -> {
                            // Positions past 6 are still centred but get no tilt, matching the
                            // bind-time default.
                            binding.experience.pivotX = binding.experience.width / 2.0f
                            binding.experience.pivotY = binding.experience.height / 2.0f
                            binding.experience.rotation = 0f
                        }
                    }
                }
            })
        }
    }
}
