/*
 * Counts down once per second on a background coroutine, passing the remaining seconds to a
 * callback and then calling a finish callback. start only launches the flow when no loop is
 * running; otherwise the running loop picks up the new fields.
 */
package com.jalravia.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers

class FlowCountDownTimer(time: Int) {
    private var totalTime = time
    private var duration = time
    private var elapsedSeconds = 0
    private var onFinish: (Int) -> Unit = {}
    private var callBack: (Int) -> Unit = {}
    private var finished = true
    private var firstRun = true

    // 启动计时
    fun start(duration: Int = totalTime, callBack: (Int) -> Unit, onFinish: (Int) -> Unit) {
        finished = false
        elapsedSeconds = 0
        this.duration = duration
        this.callBack = callBack
        this.onFinish = onFinish
        // 计时流未在运行时才启动
        if (firstRun) {
            intFlow.launchIn(CoroutineScope(Dispatchers.IO))
        }
    }

    // 每秒发出一次剩余秒数
    private val intFlow = flow {
        firstRun = false
        // A duration of 3 emits 2, 1, 0, each followed by a one-second delay. After reset the loop
        // exits and onFinish(0) still runs. Both callbacks run on an IO thread.
        while (!finished && elapsedSeconds < duration) {
            elapsedSeconds++
            emit(duration - elapsedSeconds)
            delay(1000)
        }
    }.flowOn(Dispatchers.IO)
        .onEach { callBack(it) }
        .onCompletion {
            if (it == null) {
                finished = true
                firstRun = true
                onFinish(0)
            }
        }

    // 重置计时器
    fun reset() {
        elapsedSeconds = 0
        finished = true
    }
}
