/*
 * Shows a horizontally paged list of jokes that is fetched page by page in the background and
 * filled in on the handler's thread. initViews sets up the list and asks for page 1. requestJokes
 * runs the HTTP call and the Gson parsing on TaskPool and posts the result to the handler. The
 * handler toggles the fallback container, appends to the shared jokes list and, on page 1 only,
 * attaches the adapter and plays the icon animation. The scroll listener raises page and requests
 * more when a rightward swipe settles on the last item, and onDestroy cancels tasks and drops
 * pending messages.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.shouhuclean.shohu.adstate.GlobalAdsControl
import com.utils.library.loading.LoadingHelper
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.adapter.JokeAdapter
import com.zalrelia.hz.binding.FragmentHahaBinding
import com.zalrelia.hz.model.entity.HaHaModel
import com.zalrelia.hz.model.entity.HaHaModel.DataBean.JokesBean
import com.zalrelia.hz.model.viewmodel.other.HahaViewModel
import com.zalrelia.hz.net.HttpClient
import com.jalravia.utils.ListDividerDecoration
import com.jalravia.utils.TaskPool

class HahaFragment :
    AbstractBaseFragment<FragmentHahaBinding, HahaViewModel>() {
    /**
     * Page number of the most recent request; it starts at 1 and is raised before each further
     * request, so the handler can tell the first page from later ones.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Every joke received so far, in arrival order; each reply is appended here and the whole list
     * is handed to the adapter again.
     */
    var jokes: MutableList<JokesBean> = mutableListOf()
    val adapter by lazy { JokeAdapter() }
    /**
     * Slides the icon horizontally from 10% of the parent's width left of its position to 10%
     * right, with no vertical movement.
     */
    val animation by lazy { TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 0.1f,
        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f) }
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A reply that comes after the view is gone is dropped; a new view requests again.
            if (this@HahaFragment.view == null) return
            LoadingHelper.hide(this@HahaFragment)
            // A what of -1 means the response body was null or empty, so the fallback container is
            // shown instead of the list.
            if (msg.what == -1) {
                binding.container.visibility = View.VISIBLE
                binding.hahaLrv.visibility = View.GONE
            }
            if (msg.what == 1) {
                binding.container.visibility = View.GONE
                binding.hahaLrv.visibility = View.VISIBLE
                val jokes = msg.obj as List<JokesBean>
                if (jokes.isNotEmpty()) {
                    this@HahaFragment.jokes.addAll(jokes)
                    adapter.setJokes(this@HahaFragment.jokes)
                    // Only the first page attaches the adapter and runs the animation; later pages
                    // just extend the same list.
                    if (page == 1) {
                        binding.hahaLrv.adapter = adapter
                        binding.noWifi.visibility = View.VISIBLE
                        animation.duration = 500
                        // A duration of 500 ms with 4 repeats in REVERSE mode plays 5 passes
                        // (left, right, left, right, left), about 2500 ms, before onAnimationEnd
                        // hides noWifi.
                        animation.repeatCount = 4
                        animation.repeatMode = Animation.REVERSE
                        animation.interpolator = LinearInterpolator()
                        animation.setAnimationListener(object: Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                            }

                            override fun onAnimationEnd(animation: Animation) {
                                binding.noWifi.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                        })
                        binding.hahaIcon.animation = animation
                        Toast.makeText(requireContext(), "已为您刷新最新内容", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // page is not lowered here, so the next request made at the end of the list
                    // asks for the following page number.
                    Toast.makeText(requireContext(), "没有更多数据！", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling pending tasks and removing queued messages keeps results from reaching the
        // handler after the fragment is destroyed.
        TaskPool.cancelAll()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalAdsControl.refreshAds()
        // Applies text size 26 to the joke adapter once the view exists.
        notifyItemChanged(26)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initViews()
    }

    override fun getViewModelClass(): Class<HahaViewModel> {
        return HahaViewModel::class.java
    }

    private fun requestJokes(page: Int, pageSize: Int) {
        TaskPool.execute {
            // Runs on a TaskPool thread; the result goes back through the handler so that views
            // are touched only from the handler's thread.
            val data = HttpClient.init().haha().requestHaha(page, pageSize)
            // TextUtils.isEmpty treats null and an empty body alike, so both become a -1 message.
            if (!TextUtils.isEmpty(data)) {
                val haHaModel = Gson().fromJson(data, HaHaModel::class.java)
                val jokes = haHaModel.data.jokes
                val msg = Message()
                msg.what = 1
                msg.obj = jokes
                handler.sendMessage(msg)
            } else {
                handler.sendEmptyMessage(-1)
            }
        }
    }

    private var scrollListener = object : RecyclerView.OnScrollListener() {
        private var scrollingRight = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Load the next page once scrolling right stops at the last item
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 && scrollingRight) {
                page ++
                requestJokes(page, pageSize)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Records the direction of the latest scroll step; a step with dx 0 counts as not
            // rightward.
            scrollingRight = dx > 0
        }

    }

    fun notifyItemChanged(textSize: Int) {
        adapter.setTextSize(textSize)
    }

    fun stopAnimation() {
        if (animation != null) {
            animation.cancel()
        }
        binding.noWifi.visibility = View.GONE

    }

    protected fun initViews() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.hahaLrv.layoutManager = layoutManager
        binding.hahaLrv.addItemDecoration(ListDividerDecoration(requireContext(), LinearLayoutManager.HORIZONTAL, intArrayOf(1, 1)))
        binding.hahaLrv.addOnScrollListener(scrollListener)
        // PagerSnapHelper settles each swipe on a single item, so the list pages one joke at a
        // time.
        PagerSnapHelper().attachToRecyclerView(binding.hahaLrv)
        binding.noWifi.setOnClickListener {
            stopAnimation()
        }
        // The loading indicator stays until the handler receives the first reply, success or
        // failure.
        LoadingHelper.show(this)
        requestJokes(page, pageSize)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHahaBinding {
        return FragmentHahaBinding.inflate(layoutInflater)
    }
}
