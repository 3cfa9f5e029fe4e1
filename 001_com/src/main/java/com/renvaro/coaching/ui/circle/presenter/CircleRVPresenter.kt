/*
 * Loads and updates the items of the circle list fragment by turning each request into a model
 * call and sending the outcome back to FragmentCircleRV. Every method gets an observable from
 * CircleRVModel, subscribes to it, and passes a success callback and an error callback to
 * onBaseObserver. The paged loaders give pageIndex and showType back to decodeDynamic (or
 * onQuestion1), so one fragment method can tell the feeds apart. The action methods turn an id or
 * object into a JSON RequestBody with the shared Gson instance and report the result together with
 * the caller's position and type. The presenter keeps no fields of its own, and every failure goes
 * to onError with its message.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.FragmentCircleRV
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.model.CircleRVModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The type arguments bind the API service, the model, the host activity and the fragment; the
 * calls below reach the model through onBodeModel() and the fragment through onBodeFg().
 */
class CircleRVPresenter : FgPresenter<UrlService, CircleRVModel, MainActivity, FragmentCircleRV>() {

    //获取全部动态
    fun getSocialDynamic0(pageIndex: Int, showType: SocialChildTypeEnum) {
        // Every method calls the model method twice with the same arguments: the first observable
        // is the one subscribed to, and the second is handed to onBaseObserver. If you change the
        // arguments, change both calls.
        onBodeModel().getSocialDynamic0(pageIndex)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getSocialDynamic0(pageIndex),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            // This runs only when data is non-null; pageIndex and showType come
                            // back unchanged, so page 2 of this feed arrives as decodeDynamic(2,
                            // showType, data).
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

    //获取关注社区动态
    fun getSocialDynamic2(pageIndex: Int, showType: SocialChildTypeEnum) {
        // Same shape as getSocialDynamic0 but with a different model endpoint; only pageIndex is
        // sent, so the model sets the page size.
        onBodeModel().getSocialDynamic2(pageIndex)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getSocialDynamic2(pageIndex),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

//    获取推荐问答列表
    fun getRecommendList(pageIndex: Int, pageSize: Int, showType: SocialChildTypeEnum) {
        // Unlike the two feeds above, pageSize is passed to the model here, but only pageIndex and
        // showType go back to the fragment.
        onBodeModel().getRecommendList(pageIndex, pageSize)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getRecommendList(pageIndex, pageSize),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

//    根据类型id获取问答列表
    fun getByTypeId(name: String,typeId: Int, pageIndex: Int, pageSize: Int, showType: SocialChildTypeEnum) {
        // typeId selects the category for the model, yet results still go through decodeDynamic,
        // so the fragment can tell them apart only by the showType the caller supplied.
        onBodeModel().getByTypeId(typeId, pageIndex, pageSize)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getByTypeId(typeId, pageIndex, pageSize),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

//    获取好友列表
    fun getFriendList(type: Int,pageIndex: Int, pageSize: Int, showType: SocialChildTypeEnum) {
        // Overload chosen by arity: this four-argument form sends pageSize, while the
        // three-argument form below leaves it out; type goes to the model unchanged in both.
        onBodeModel().getFriendList(type, pageIndex, pageSize)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getFriendList(type, pageIndex, pageSize),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

//    获取Q群列表
    fun getFriendList(type: Int,pageIndex: Int, showType: SocialChildTypeEnum) {
        // A call such as getFriendList(type, 1, showType) resolves here, while adding a page size
        // before showType selects the loader above.
        onBodeModel().getFriendList(type, pageIndex)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getFriendList(type, pageIndex),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

    //   文章点赞
    fun socialArticleClickLike(id: Long, position: Int, type: SocialChildTypeEnum) {
        // result.data goes to refreshArticleLike without the null check the list loaders use;
        // position and type tell the fragment which row of which list to update.
        onBodeModel().socialArticleClickLike(id)
            .subscribe(
                onBaseObserver(
                    onBodeModel().socialArticleClickLike(id),
                    success = CALLBACKImpl { _, result ->
                        onBodeFg().refreshArticleLike(result.data, position, type)
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

    //获取问答列表
    fun getSocialQuestion0(pageIndex: Int, showType: SocialChildTypeEnum) {
        // The question list goes through the same decodeDynamic path as the feeds rather than
        // through a question-specific callback.
        onBodeModel().getSocialQuestion0(pageIndex).subscribe(
            onBaseObserver(
                onBodeModel().getSocialQuestion0(pageIndex),
                success = CALLBACKImpl { _, result ->
                    result.data?.apply {
                        onBodeFg().decodeDynamic(pageIndex, showType, this)
                    }
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//    获取曝心事（问答）
    fun getSocialQuestion1(pageIndex: Int, showType: SocialChildTypeEnum) {
        // Request side matches the other question loaders; only the success route differs.
        onBodeModel().getSocialQuestion1(pageIndex).subscribe(
            onBaseObserver(
                onBodeModel().getSocialQuestion1(pageIndex),
                success = CALLBACKImpl { _, result ->
                    result.data?.apply {
                        // This is the only loader that sends its data to onQuestion1 instead of
                        // decodeDynamic, so changes to decodeDynamic do not reach this list.
                        onBodeFg().onQuestion1(pageIndex, showType, this)
                    }
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//    获取分类问题
    fun getSocialQuestion2(pageIndex: Int, showType: SocialChildTypeEnum) {
        // Same pattern as getSocialQuestion0 with a different model endpoint; null data again
        // produces no callback.
        onBodeModel().getSocialQuestion2(pageIndex).subscribe(
            onBaseObserver(
                onBodeModel().getSocialQuestion2(pageIndex),
                success = CALLBACKImpl { _, result ->
                    result.data?.apply {
                        onBodeFg().decodeDynamic(pageIndex, showType, this)
                    }
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

    /**
     * Only pageIndex is passed, so any question type filter is decided inside the model, not by
     * the caller.
     */
    fun getQuestionByType(pageIndex: Int, showType: SocialChildTypeEnum) {
        onBodeModel().getQuestionByType(pageIndex).subscribe(
            onBaseObserver(
                onBodeModel().getQuestionByType(pageIndex),
                success = CALLBACKImpl { _, result ->
                    result.data?.apply {
                        onBodeFg().decodeDynamic(pageIndex, showType, this)
                    }
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

    //   获取个人动态列表
    fun getMyDynamic(pageIndex: Int, showType: SocialChildTypeEnum) {
        // As with the other pageable feeds, null data produces no fragment callback.
        onBodeModel().getMyDynamic(pageIndex).subscribe(
            onBaseObserver(
                onBodeModel().getMyDynamic(pageIndex),
                success = CALLBACKImpl { _, result ->
                    result.data?.apply {
                        onBodeFg().decodeDynamic(pageIndex, showType, this)
                    }
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

    //    删除动态
    fun deleteDynamic(dynamicId: Long, position: Int) {
        // The response body is ignored on success; the fragment removes the row at the position
        // captured when the delete was requested, not by looking up dynamicId.
        onBodeModel().deleteDynamic(dynamicId).subscribe(
            onBaseObserver(
                onBodeModel().deleteDynamic(dynamicId),
                success = CALLBACKImpl { _, _ ->
                    onBodeFg().onDelete(position)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

    //动态点赞
    fun socialDynamicClickLike(id: Long, position: Int) {
        // Unlike socialArticleClickLike, no list type is passed, so refreshLike receives only the
        // result data and the row position.
        onBodeModel().socialDynamicClickLike(id)
            .subscribe(
                onBaseObserver(
                    onBodeModel().socialDynamicClickLike(id),
                    success = CALLBACKImpl { _, result ->
                        onBodeFg().refreshLike(result.data, position)
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

    //      点赞
    fun postLike(questionId: Long, position: Int, type: SocialChildTypeEnum) {
        // Gson writes a Long as a bare JSON number, so a questionId of 42 becomes the body text
        // 42, not an object wrapping it; the media type literal parses, so toMediaTypeOrNull gives
        // a non-null type.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        // The same body instance is passed to both model calls.
        onBodeModel().postLike(body).subscribe(
            onBaseObserver(
                onBodeModel().postLike(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().changeLike(result.data, position, type)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

    //   关注用户
    fun postClickFollow(questionId: Long, type: SocialChildTypeEnum) {
        // No position is passed here, so followUser receives only result.data and the list type.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        onBodeModel().postClickFollow(body).subscribe(
            onBaseObserver(
                onBodeModel().postClickFollow(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().followUser(result.data, type)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

    //    点击问答列表中的@XX加入社区
    fun getGroupFollow(questionId: Long, position: Int, type: SocialChildTypeEnum) {
        // Sends the same body shape through the same model call as postClickFollow; only the
        // success route differs, going to groupInvoke with the tapped row's position.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        onBodeModel().postClickFollow(body).subscribe(
            onBaseObserver(
                onBodeModel().postClickFollow(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().groupInvoke(result.data, position, type)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//    问答列表中关注事件
    fun postQuestionFollow(questionId: Long, position: Int, type: SocialChildTypeEnum,delete: Boolean) {
        // The delete flag is not sent to the server; it only comes back to questionFollow together
        // with the response.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId)
        )
        onBodeModel().postQuestionFollow(body).subscribe(
            onBaseObserver(
                onBodeModel().postQuestionFollow(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().questionFollow(result.data, position, type,delete)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//	收藏
    fun postCollect(data: Any, position: Int, type: SocialChildTypeEnum, delete: Boolean) {
        // data may be any object Gson can serialize, and its JSON becomes the body as is; delete
        // is again only passed back to the fragment.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().postCollect(body).subscribe(
            onBaseObserver(
                onBodeModel().postCollect(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().changeCollect(result.data, position, type, delete)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//  	文章收藏
    fun postArticleCollect(data: Any, position: Int, type: SocialChildTypeEnum) {
        // Shares the model's postCollect with the method above; the differences are the
        // changeArticleCollect callback and the absence of a delete flag.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().postCollect(body).subscribe(
            onBaseObserver(
                onBodeModel().postCollect(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().changeArticleCollect(result.data, position, type)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//	投诉
    fun getSaveFeedBack(data: Any, feedbackType: Int) {
        // feedbackType is not part of the request unless the caller put it into data; it is passed
        // back so onFeedSuccess knows which kind of feedback succeeded.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        // If message is null, Kotlin's toString on a nullable receiver gives the text "null", and
        // that is what the fragment receives.
        onBodeModel().getSaveFeedBack((body)).subscribe(
            onBaseObserver(
                onBodeModel().getSaveFeedBack(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().onFeedSuccess(result.message.toString(), feedbackType)
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//	拉黑
    fun postBlockUser(data: Any) {
        // Success goes to the general onSuccess with the server message; no position or type is
        // involved, so no specific row is updated here.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().postBlockUser(body).subscribe(
            onBaseObserver(
                onBodeModel().postBlockUser(body),
                success = CALLBACKImpl { _, result ->
                    onBodeFg().onSuccess(result.message.toString())
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

//	发布动态
    fun postShareDynamic(shareMsg: ShareMsg) {
        // The whole ShareMsg is serialized as the body, and the same instance is handed back to
        // shareDynamic on success.
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(shareMsg)
        )
        onBodeModel().postShareDynamic(body).subscribe(
            onBaseObserver(
                onBodeModel().postShareDynamic(body),
                success = CALLBACKImpl { _, result ->
                    result.data?.apply {
                        // This reads result.msg, while feedback and blocking read result.message;
                        // data is converted with toInt(), and nothing reaches the fragment when
                        // data is null.
                        onBodeFg().shareDynamic(shareMsg, this.toInt(), result.msg.toString())
                    }
                },
                error = CALLBACKImpl { _, msg ->
                    onBodeFg().onError(msg)
                }
            )
        )
    }

	//    获取我提问和回答的问答列表
    fun getMyQuestionAndAnswer(pageIndex: Int, showType: SocialChildTypeEnum) {
        // Same decodeDynamic path as the other paged lists, keyed by pageIndex and showType.
        onBodeModel().getMyQuestionAndAnswer(pageIndex)
            .subscribe(
                onBaseObserver(
                    onBodeModel().getMyQuestionAndAnswer(pageIndex),
                    success = CALLBACKImpl { _, result ->
                        result.data?.apply {
                            onBodeFg().decodeDynamic(pageIndex, showType, this)
                        }
                    },
                    error = CALLBACKImpl { _, msg ->
                        onBodeFg().onError(msg)
                    }
                )
            )
    }

//    回答问题
    fun postAnswersCreate(data: Any) {
        val body: RequestBody = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        onBodeModel().postAnswersCreate(body).subscribe(
            onBaseObserver(
                onBodeModel().postAnswersCreate(body),
                success = CALLBACKImpl { _, _ ->

                },
                error = CALLBACKImpl { _, s ->
                    onBodeFg().onError(s)
                }
            )
        )
    }

//    删除提问
	fun deleteQuestion(questionId: Long, position: Int, type: SocialChildTypeEnum) {
		// On success the response is ignored; the fragment removes the item by the position and
		// type captured at call time.
		onBodeModel().deleteQuestion(questionId)
			.subscribe(
				onBaseObserver(
					onBodeModel().deleteQuestion(questionId),
					success = CALLBACKImpl { _, _ ->
						onBodeFg().deleteQuestion(position, type)
					},
					error = CALLBACKImpl { _, msg ->
						onBodeFg().onError(msg)
					}
				)
			)
	}

//    删除回答
	fun deleteAnswer(answerId: Long, position: Int, type: SocialChildTypeEnum) {
		// The model method here is deleteAnswers while the fragment's is deleteAnswer; answerId
		// goes only to the model, and the fragment removes the row by position and type.
		onBodeModel().deleteAnswers(answerId)
			.subscribe(
				onBaseObserver(
					onBodeModel().deleteAnswers(answerId),
					success = CALLBACKImpl { _, _ ->
						onBodeFg().deleteAnswer(position, type)
					},
					error = CALLBACKImpl { _, msg ->
						onBodeFg().onError(msg)
					}
				)
			)
	}

}
