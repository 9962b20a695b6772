package com.qiyukf.httpdns.ipdetect;

/**
 * IP接入质量探测结果
 */
public final class IpDetectModel {

    /**
     * 探测的 IP
     */
    private String ip;

    /**
     * 探测时间
     */
    private int time;

    /**
     * 额外延时
     * <p>
     * 双栈时用于让 IPv6 优先于 IPv4
     */
    private int delay;

    /**
     * 探测的 Domain
     */
    private String domain;

    /**
     * 复制构造方法
     *
     * @param targetModel 待复制的对象实例
     */
    public IpDetectModel(IpDetectModel targetModel) {
        // Copies all four fields, including time, so a copy carries the probe result as well as
        // the target.
        domain = targetModel.domain;
        ip = targetModel.ip;
        time = targetModel.time;
        delay = targetModel.delay;
    }

    /**
     * @return IP
     */
    public final String getIp() {
        return ip;
    }

    /**
     * @return IP 探测时间
     */
    public final int getTime() {
        return time;
    }

    /**
     * @return 额外延时
     */
    public final int getDelay() {
        return delay;
    }

    /**
     * @return 探测域名
     */
    public final String getDomain() {
        return domain;
    }

    /**
     * 设置 IP 探测时间
     *
     * @param payTime 探测时间
     */
    public final void setTime(int payTime) {
        // The only setter: domain, ip and delay are fixed at construction, and time is filled in
        // after probing.
        time = payTime;
    }

    /**
     * @param domain 待探测域名
     * @param ip     待探测 IP
     * @param delay  额外延时
     */
    public IpDetectModel(String domain, String ip, int delay) {
        // time stays 0 until setTime is called.
        this.domain = domain;
        this.ip = ip;
        this.delay = delay;
    }

    /**
     * 空构造方法
     */
    public IpDetectModel() {
    }

    @Override
    public final String toString() {
        return "IpDetectModel{" +
                "domain='" + domain + '\'' +
                ", ip='" + ip + '\'' +
                ", time=" + time +
                ", delay=" + delay +
                '}';
    }

}
