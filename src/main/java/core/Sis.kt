/*
 * Describes the SIS backend as a Retrofit interface whose bodies and answers go through Gson, and
 * keeps the shared pieces needed to call it. ApiProvider.get builds the SisApi service for the
 * current ApiConfig.baseUrl on top of the single OkHttpClient that AppComponents creates on first
 * use. It then hands back that same service until baseUrl changes. Every endpoint except login
 * answers through an RxJava 2 Observable, and ApiConfig.getSeTarget turns the SDK's card source
 * into the target value the backend expects.
 */
package core

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.http.interceptor.BaseRequestInterceptor
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.melrodex.uicc.model.SETarget
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

/**
 * Where the SIS backend is and the key the SDK presents to it. The host sets both (a debug or
 * test setting points baseUrl at its own server).
 */
object ApiConfig {
    val instance: ApiConfig get() = this

    /**
     * Read on every ApiProvider.get, so a new value takes effect at the next call. Retrofit
     * rejects a base URL that does not end with a slash, and relative paths such as login are
     * resolved under it.
     */
    var baseUrl: String = "http://127.0.0.1:8089/sis/"
    var apiKey: String = ""

    /**
     * The backend's name for the card of [sourceType]: the external card, or the SE kind the
     * SIM service was installed on.
     */
    fun getSeTarget(sourceType: SourceType): SETarget = when (sourceType) {
        SourceType.EXTERNAL_CARD -> SETarget.EXTERNAL_CARD
        // Decided at call time from the SE type UICCService reports as initialized: ESE gives ESE,
        // and every other type gives UICC.
        SourceType.SE -> when (UICCService.getSeTypeInitialized()) {
            SEType.ESE -> SETarget.ESE
            else -> SETarget.UICC
        }
    }
}

/** Body of the SIS login. */
class LoginRequest(
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("registrationId") val registrationId: String
)

/** Answer of the SIS login. */
class LoginResponse(@SerializedName("token") val token: String?)

/** Body of an operation start. */
class StartOperationRequest(
    @SerializedName("target") val target: String,
    @SerializedName("calypsoId") val calypsoId: String?,
    @SerializedName("secureChannelClass") val secureChannelClass: Int,
    @SerializedName("savCode") val savCode: String?
)

/** Body of an operation validation: the card's last answers. */
class ValidateOperationRequest(
    @SerializedName("apduClientResponses") val apduClientResponses: List<apduClientResponse>,
    @SerializedName("savCode") val savCode: String?
)

/** AOM data of the network: versions, product descriptions and label tables. */
class AomData {
    /**
     * Each field keeps its null default when the JSON has no such key, so readers have to check
     * it.
     */
    @SerializedName("version") var version: com.cysafen.sdk.ugap.get.aom.data.model.Version? = null
    @SerializedName("androidReqs") var androidReqs: com.cysafen.sdk.ugap.get.aom.data.model.AndroidReqs? = null
    @SerializedName("contractData") var contractData: com.cysafen.sdk.ugap.get.aom.data.model.contracts.ContractData? = null
    @SerializedName("holderDataCommercialId") var holderDataCommercialId: ArrayList<com.cysafen.sdk.ugap.get.aom.data.model.environment.holderData.HolderDataCommercialId>? = null
    @SerializedName("holderDataCardStatus") var holderDataCardStatus: ArrayList<IdValue>? = null
    @SerializedName("envApplicationIssuerId") var envApplicationIssuerId: ArrayList<com.cysafen.sdk.ugap.get.aom.data.model.environment.EnvApplicationIssuerID>? = null
}

/**
 * The SIS backend as the SDK calls it.
 */
interface SisApi {
    /**
     * Returns a plain Call, so the Rx adapter does not apply and the caller runs or enqueues it
     * itself.
     */
    @POST("login")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    @GET("aom/data")
    fun getAomData(): Observable<AomData>

    /**
     * Retrofit URL-encodes both path values before placing them in the path.
     */
    @GET("operations/pending/{target}/{calypsoId}")
    fun getPendingOperations(@Path("target") target: String, @Path("calypsoId") calypsoId: String): Observable<RetrievePendingOperationsResponse>

    @POST("products/refundable/{target}/{savCode}")
    fun retrieveRefundableProducts(@Path("target") target: String, @Path("savCode") savCode: String,
                                   @Body card: CalypsoCardReader): Observable<RefundableProductsResponse>

    @POST("offers/{target}")
    fun retrieveRemoteOffers(@Path("target") target: String, @Body card: CalypsoCardReader): Observable<RemoteOffers>

    @POST("operations/{operationId}/start")
    fun startOperation(@Path("operationId") operationId: String, @Body request: StartOperationRequest): Observable<StartOperationMessage>

    @POST("operations/{operationId}/deliver")
    fun deliverOperation(@Path("operationId") operationId: String, @Body responses: List<apduClientResponse>): Observable<StartOperationMessage>

    @POST("operations/{operationId}/validate")
    fun validateOperation(@Path("operationId") operationId: String, @Body request: ValidateOperationRequest): Observable<OperationDescriptor>

    /**
     * Only the Gson converter is installed, so the String body is sent as a quoted and escaped
     * JSON string literal, not as raw text.
     */
    @POST("event/sdk/")
    fun event(@Body events: String): Observable<ResponseBody>
}

/**
 * Shared HTTP client (with the SIS headers) and Rx threads.
 */
object AppComponents {
    val instance: AppComponents get() = this
    val components: AppComponents get() = this

    /**
     * Renames the property getter so it does not take the JVM signature of getRxThread below,
     * which would stop the class from compiling. The lazy manager is created once, on first
     * access.
     */
    @get:JvmName("rxThreadValue")
    internal val rxThread: RxThreadManager by lazy { RxThreadManager() }

    internal fun getRxThread(): RxThreadManager = rxThread

    private var client: OkHttpClient? = null

    /**
     * Synchronized so that two concurrent first calls build only one client. The interceptor and
     * the 30 second timeouts are fixed by that first build.
     */
    @Synchronized
    fun okHttpClient(): OkHttpClient = client ?: OkHttpClient.Builder()
        .addInterceptor(BaseRequestInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build().also { client = it }
}

/**
 * Retrofit service of the SIS backend at ApiConfig.baseUrl (rebuilt when the address changes).
 */
object ApiProvider {
    val instance: ApiProvider get() = this
    val apiProviderHolder: ApiProvider get() = this

    /**
     * The cached service and the base URL it was built for; both change together under the lock of
     * get.
     */
    private var api: SisApi? = null
    private var apiUrl: String? = null

    @Synchronized
    fun get(): SisApi {
        // Read once, so the comparison and the build use the same URL even if another thread
        // changes baseUrl meanwhile.
        val url = ApiConfig.baseUrl
        // Example: a first call with base A builds and caches a service, and later calls while
        // baseUrl is A return it. After baseUrl becomes B, the next call builds a new service and
        // replaces the cache; going back to A builds again. If Retrofit rejects the URL, the
        // builder throws and the cache stays as it was.
        return api?.takeIf { apiUrl == url } ?: Retrofit.Builder()
            .baseUrl(url)
            .client(AppComponents.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(SisApi::class.java).also { api = it; apiUrl = url }
    }
}
