package com.welrovan.android.model

/** The outcome of a load: its status, the data on success and the message on error. */
data class Result<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Result<T> = Result(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T? = null): Result<T> = Result(Status.ERROR, data, message)

        fun <T> loading(data: T? = null): Result<T> = Result(Status.LOADING, data, null)
    }
}
