/*
 * Offers no-argument init and play through the companion, callable without an instance.
 */
package com.renvaro.coaching.utils

class ExoPlayerUtil {
    companion object{
        fun init(){

        }
        fun play(){

        }
    }
}
