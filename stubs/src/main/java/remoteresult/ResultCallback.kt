// Stand-in for Huawei HMS's result callback (renamed name).
package remoteresult

interface ResultCallback {
    fun onResult(code: Int, response: com.huawei.hms.core.aidl.i_2?)
}
