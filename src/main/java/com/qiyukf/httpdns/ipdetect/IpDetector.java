/*
 * Builds probe candidates from a DNS result's IPv4 and IPv6 addresses, picking the address
 * families by the stack type that PrefetchScheduler reports, and starts an IpDetectTask on a
 * shared pool of 10 threads, with an IpDetectListener bound to this detector and the domain. One
 * lazily created instance owns the pool. clearCache removes a domain's DnsCache entry and swaps in
 * a fresh pool under the same LOCK that guards task start, so starting a task and replacing the
 * pool never interleave. extractIps turns probe models back into plain IP strings.
 */
package com.qiyukf.httpdns.ipdetect;

import android.text.TextUtils;

import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.httpdns.cache.DnsCache;
import com.qiyukf.httpdns.model.DnsResult;
import com.qiyukf.httpdns.model.IpStackType;
import com.qiyukf.httpdns.prefetch.PrefetchScheduler;
import com.qiyukf.httpdns.util.AnnotatedString;
import com.qiyukf.httpdns.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * IP 接入质量探测
 */
public class IpDetector {

    private static final String TAG = "c";

    /**
     * 探测结果侦听器
     */
    private DetectListener listener;

    public static DetectListener getListener(IpDetector detector) {
        return detector.listener;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * synchronized block in getInstance.
     */
    private static volatile IpDetector instance;

    /**
     * 锁对象
     */
    private static final byte[] LOCK = new byte[1];

    private ExecutorService executor;

    /**
     * 禁用构造方法
     */
    private IpDetector() {
        executor = Executors.newFixedThreadPool(10);
    }

    /**
     * @return IpDetector 实例
     */
    public static IpDetector getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two racing threads from each building a detector and its thread pool.
        if (instance == null) {
            synchronized (IpDetector.class) {
                if (instance == null) {
                    instance = new IpDetector();
                }
            }
        }
        return instance;
    }

    /**
     * 对解析结果中的 IP 执行接入质量探测
     * 先加入 IPv6，后加入 IPv4
     *
     * @param dnsResult 待接入质量测试的解析结果
     */
    public final void detect(DnsResult dnsResult) {
        if (dnsResult == null) {
            return;
        }

        String host = dnsResult.getDomain();
        List<String> ipv4s = dnsResult.getIpv4s();
        List<String> ipv6s = dnsResult.getIpv6s();
        // A null list counts as zero addresses, and addCandidates also skips it.
        int ipv4Size = ipv4s == null ? 0 : ipv4s.size();
        int ipv6Size = ipv6s == null ? 0 : ipv6s.size();
        List<IpDetectModel> detectSet = new ArrayList<>();
        Logger logger = AnnotatedString.logger;
        if (logger.isEnabled()) {
            logger.log(new StringBuilder("[").append(TAG).append("]SDK 内部跑马开始, domain  ").append(host)
                    .append("; ipv4s: ").append(ipv4s)
                    .append("; ipv6s: ").append(ipv6s).toString());
        }
        IpStackType ipStackType = PrefetchScheduler.getInstance().getIpStackType();
        switch (ipStackType) {
            case IPV4:
                // ipCount holds only the family that is probed: an IPv4-only stack ignores any
                // IPv6 addresses in the result.
                dnsResult.setIpCount(ipv4Size);
                addCandidates(detectSet, host, ipv4s, 0);
                break;
            case IPV6:
                dnsResult.setIpCount(ipv6Size);
                addCandidates(detectSet, host, ipv6s, 0);
                break;
            case IP_DUAL_STACK:
                String protocol = dnsResult.getProtocol();
                int ipDelayTime = dnsResult.getDelay();
                // Example: protocol "ipv6", two IPv6 and three IPv4 addresses, delay 100 give
                // ipCount 5 and five models, IPv6 first with delay 0, then IPv4 with delay 100.
                // With no IPv6 addresses, IPv4 gets delay 0.
                dnsResult.setIpCount(ipv4Size + ipv6Size);

                // IPv6 不加延时；协议为 ipv6 且有 IPv6 时，IPv4 加上额外延时
                addCandidates(detectSet, host, ipv6s, 0);
                if (TextUtils.equals(protocol, "ipv6") && ipv6Size > 0) {
                    addCandidates(detectSet, host, ipv4s, ipDelayTime);
                } else {
                    addCandidates(detectSet, host, ipv4s, 0);
                }
                break;
        }
        // With nothing to probe, no task starts and the only effect is the log line.
        if (!ListUtils.isEmpty(detectSet)) {
            synchronized (LOCK) {
                new IpDetectTask(detectSet, executor, new IpDetectListener(this, host)).start();
            }
        } else if (logger.isEnabled()) {
            logger.log("[" + TAG + "]待探测 ip 数组为空");
        }
    }

    /**
     * 向探测 model 列表添加探测对象
     *
     * @param ipDetectModels IP 探测 model 列表
     * @param host           探测 IPs 归属域名
     * @param ips            待探测 IP 地址列表
     * @param delayMS        额外延时
     */
    private static void addCandidates(List<IpDetectModel> ipDetectModels,
                                      String host, List<String> ips, int delayMS) {
        if (ips != null) {
            for (String ip : ips) {
                ipDetectModels.add(new IpDetectModel(host, ip, delayMS));
            }
        }
    }

    /**
     * 移除特定域名的 IPs 缓存，并重置线程池
     *
     * @param host 待移除缓存的域名主机名称
     */
    public final void clearCache(String host) {
        synchronized (LOCK) {
            DnsCache.getInstance().remove(host);
            if (executor != null) {
                // shutdown lets tasks already submitted finish but refuses new ones, so later
                // detect calls need the new pool created on the next line.
                executor.shutdown();
                executor = Executors.newFixedThreadPool(10);
            }
        }
    }

    /**
     * 从 model 列表中抽取 IP 字符串列表
     *
     * @param ipDetectModels 待分解的 IP 探测 model 列表
     * @return IP 地址列表
     */
    public static List extractIps(List<IpDetectModel> ipDetectModels) {
        // A null or empty input returns the shared immutable Collections.EMPTY_LIST, which callers
        // cannot add to. Null models are skipped, so the result can be shorter than the input.
        if (ipDetectModels != null && !ipDetectModels.isEmpty()) {
            ArrayList<String> ips = new ArrayList<>();
            for (int i = 0; i < ipDetectModels.size(); i++) {
                IpDetectModel ipDetectModel = ipDetectModels.get(i);
                if (ipDetectModel != null) {
                    ips.add(ipDetectModel.getIp());
                }
            }
            return ips;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

}
