package com.quavinia.fusion.feature.g30.loader

import android.content.Context
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.loader.BaseLoader
import com.quavinia.fusion.common.loader.LoaderResult
import org.openapitools.client.apis.G30Api
import org.openapitools.client.models.UserG30

class G30Loader(context: Context?) : BaseLoader<LoaderResult<UserG30>>(context) {

    override fun loadInBackground(): LoaderResult<UserG30> {
        // Any exception from the API call is returned inside the LoaderResult instead of being
        // thrown, so the caller always receives a result.
        return try {
            val basePath = MainApplication.instance.realtimeApiConfig.baseUrl
            val result = G30Api(basePath).g30()
            LoaderResult(result)
        } catch (e: Exception) {
            LoaderResult<UserG30>(e)
        }
    }
}
