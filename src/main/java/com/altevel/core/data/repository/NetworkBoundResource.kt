package com.altevel.core.data.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiEmptyResponse
import com.altevel.core.data.api.ApiErrorResponse
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.api.ApiSuccessResponse
import com.altevel.core.util.AppExecutors

/**
 * A generic class that can provide a resource backed by both the local database and the network.
 *
 * The resource will begin with a loading state, followed by a success or error state depending
 * on the response.
 *
 * [ResultType] is the entity type to save and return,
 * [RequestType] is the type from the API call which is mapped in the entity type.
 * It is important to distinguish them as you can get data of a type from the API and transform it
 * in a different local entity type.
 *
 * @param appExecutors The [AppExecutors] instance used to execute the data loading in the
 * appropriate thread.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(
    private val appExecutors: AppExecutors
) {
    companion object {
        private const val TAG = "NetworkBoundResource"
    }

    /**
     * The [MediatorLiveData] holding the current [Resource] state.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    /**
     * Loads data from the database, then fetches from the network if needed.
     */
    init {
        // Observers see loading before the database or network respond. The constructor is
        // @MainThread because assigning value requires the main thread.
        result.value = Resource.loading(null)
        // Runs from the base-class init, before the subclass's own properties are initialized, so
        // loadFromDb, shouldFetch and createCall overrides must not rely on them.
        val dbSource = loadFromDb()

        //fetch value from database
        if (dbSource != null) {
            // The first database value only decides whether to fetch. The source is removed before
            // being re-added because MediatorLiveData throws if the same source is added again
            // with a different observer.
            result.addSource(dbSource) { data ->
                //remove old data and don't respond to its change anymore
                result.removeSource(dbSource)

                //test if data needs to be fetched from network
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource)
                } else {
                    //forward new updates to UI
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.success(newData))
                    }
                }
            }
        } else {
            //fetch value from network
            fetchFromNetwork(null)
        }
    }

    /**
     * Fetches data from the network and updates [result] with the outcome.
     *
     * @param dbSource The data from the local database - or null if there is none.
     */
    fun fetchFromNetwork(dbSource: LiveData<ResultType>?) {
        // The call is created before dbSource is re-attached, so cached data is shown as loading
        // while the request is in flight.
        val apiResponse = createCall()

        //show local data with a loading state while fetching
        if (dbSource != null) {
            result.addSource(dbSource) { newData ->
                setValue(Resource.loading(newData))
            }
        }

        // With a null call, no response ever arrives, and result keeps emitting loading with the
        // database data, or stays at loading(null) without it.
        if (apiResponse != null) {
            result.addSource(apiResponse) { newApiResponse ->

                //once we have new data or error, remove both sources
                result.removeSource(apiResponse)
                if (dbSource != null) {
                    result.removeSource(dbSource)
                }

                when (newApiResponse) {
                    is ApiSuccessResponse -> appExecutors.diskIO().execute {

                        val downloadedData = processResponse(newApiResponse)
                        // A success response whose message contains "certificate" or
                        // "certification" (case-sensitive) is reported as a certificate error, and
                        // nothing is saved.
                        if (newApiResponse.message.contains("certificate")
                            || newApiResponse.message.contains("certification")
                        ) {

                            // Here onFetchFailed runs on the disk IO executor. In the error branch
                            // it runs on the thread delivering the response, so overrides must not
                            // assume a thread.
                            onFetchFailed()

                            appExecutors.mainThread().execute {
                                setValue(
                                    Resource.errorInvalidCertificate<ResultType>(
                                        newApiResponse.message
                                    )
                                )
                            }
                        } else {

                            // Data is only written to the database when this check passes;
                            // otherwise the fetch is reported as invalid data.
                            if (isDataFromNetworkCorrect(downloadedData)) {

                                //save response into local database
                                saveCallResult(downloadedData)

                                // addSource and setValue must run on the main thread, and this
                                // code is on the disk IO executor.
                                appExecutors.mainThread().execute {

                                    // we re-attach dbSource as a new source,
                                    // it will dispatch its latest value quickly
                                    if (dbSource != null) {
                                        // After saveCallResult, dbSource emits its latest value,
                                        // normally the freshly saved rows, as success.
                                        result.addSource(
                                            dbSource
                                        ) { newData ->
                                            if (newData != null) {
                                                setValue(Resource.success(newData))
                                            } else {
                                                // Should only be reached if saveCallResult saves the
                                                // data but doesn't implement it by loadFromDB()
                                                // (for example if loadFromDB reads
                                                // from another database than the one
                                                // saved in saveCallResult)
                                                setValue(
                                                    Resource.success(downloadedData) as Resource<ResultType>
                                                )
                                            }
                                        }
                                    } else {
                                        appExecutors.mainThread().execute {
                                            setValue(Resource.success(downloadedData) as Resource<ResultType>)
                                        }
                                    }
                                }
                            } else {
                                onFetchFailed()

                                if (dbSource != null) {
                                    appExecutors.mainThread().execute {
                                        result.addSource(dbSource) { newData ->
                                            setValue(Resource.errorInvalidData(newData))
                                        }
                                    }
                                } else {
                                    appExecutors.mainThread().execute {
                                        setValue(
                                            Resource.errorInvalidData(downloadedData) as Resource<ResultType>
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is ApiEmptyResponse ->
                        appExecutors.mainThread().execute {
                            // An empty response saves nothing. The existing database data, or
                            // null, is reported as success.
                            if (dbSource != null) {
                                result.addSource(dbSource) { newData ->
                                    setValue(Resource.success(newData))
                                }
                            } else {
                                setValue(Resource.success(null))
                            }
                        }

                    is ApiErrorResponse -> {
                        onFetchFailed()
                        appExecutors.mainThread().execute {
                            // The same case-sensitive message check as for success responses sends
                            // certificate errors out without the cached data.
                            if (newApiResponse.errorMessage.contains("certificate")
                                || newApiResponse.errorMessage.contains("certification")
                            ) {

                                setValue(
                                    Resource.errorInvalidCertificate<ResultType>(
                                        newApiResponse.errorMessage
                                    )
                                )
                            } else {
                                // Other errors still carry the latest database value, so the UI
                                // can show cached data next to the message.
                                if (dbSource != null) {
                                    result.addSource(dbSource) { newData ->
                                        setValue(Resource.error(newApiResponse.errorMessage, newData))
                                    }
                                } else {
                                    setValue(
                                        Resource.error<ResultType>(
                                            newApiResponse.errorMessage,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets a new [result] value.
     *
     * @param newValue The new value to set to [result].
     */
    @MainThread
    fun setValue(newValue: Resource<out ResultType>?) {
        // Assigning LiveData.value notifies observers even when the value is equal, so an equal
        // Resource is skipped here; this depends on Resource's equals. Must be called on the main
        // thread.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    /**
     * Returns the LiveData representing the resource. The data is returned as a Resource,
     * wrapped in order to transmit state of data.
     */
    fun asLiveData(): LiveData<Resource<ResultType>> = result


    /**
     * Called to create the API call.
     */
    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>?

    /**
     * Checks the data received from the network.
     *
     * @return false if RequestType data do not allow for application behaviour
     */
    @WorkerThread
    open fun isDataFromNetworkCorrect(data: RequestType?) = true

    /**
     * Called to load data from database.
     */
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>?

    /**
     * Called when the fetch operation fails.
     */
    open fun onFetchFailed() {}

    /**
     * Called to save the result of the API response into the database
     *
     * @param response The response from the API to save into the database.
     */
    @WorkerThread
    abstract fun saveCallResult(response: RequestType)

    /**
     * Extracts the data from a successful API response.
     */
    @WorkerThread
    open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    /**
     * Returns true if the data needs to be fetched from the server.
     *
     * @param data The data currently contained in database, which has been transmitted.
     */
    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean


}
