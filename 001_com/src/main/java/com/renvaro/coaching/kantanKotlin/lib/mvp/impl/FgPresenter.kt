/*
 * Extends Presenter for fragment screens. init passes the activity view and request service to
 * Presenter.init, then keeps one fragment reference that onBodeFg returns. Both reload callbacks
 * do nothing unless a subclass overrides them.
 */
package com.renvaro.coaching.kantanKotlin.lib.mvp.impl

import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService
import com.renvaro.coaching.kantanKotlin.lib.IActivity
import com.renvaro.coaching.kantanKotlin.lib.IFragment
import com.renvaro.coaching.kantanKotlin.lib.mvp.IContract

/**
 * @param <IREQUESTSERVICE> RetrofitService IRetrofitService接口
 * @param <M>               Model
 * @param <IFGVIEW>               IFgActivity
 * @param <FRAGMENT>        IFgFragment
 */
abstract class FgPresenter<IREQUESTSERVICE, M : Model<*>, IFGVIEW : IActivity, FRAGMENT : IFragment<*, *>> : Presenter<IREQUESTSERVICE, M, IFGVIEW>,
    IContract.IFgPresenter {
    constructor() {}
    constructor(bodeUI: IFGVIEW, bodeServer: IRetrofitService<IREQUESTSERVICE>) : super(bodeUI, bodeServer) {}

    override fun onReloadClick() {}
    override fun onReloadClick(reloadTag: Int) {}

    /**
     * Stays null until init runs, so calling onBodeFg earlier, for example after either
     * constructor alone, throws a NullPointerException from the !! operator.
     */
    private var mFragment: FRAGMENT? = null

    @Suppress("UNCHECKED_CAST")
    fun init(bodeUI: IActivity, bodeFragment: IFragment<*, *>, bodeServer: IRetrofitService<*>) {
        super.init(bodeUI, bodeServer)
        // This cast to a type parameter is unchecked, so a fragment of the wrong type is not
        // caught here but where the result of onBodeFg is used as FRAGMENT.
        mFragment = bodeFragment as FRAGMENT
    }

    open fun onBodeFg(): FRAGMENT {
        return mFragment!!
    }

}
