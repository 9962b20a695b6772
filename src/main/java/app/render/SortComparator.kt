/*
 * Provides one of thirty orderings, selected by an integer: the explicit cases 0 to 28 plus the
 * else branch. Each compare call casts both operands to the types its branch expects, so mixed or
 * mismatched elements throw ClassCastException mid-sort. Some branches compare fields directly,
 * some delegate to static helpers, and branch 26 builds nested instances whose selector 29 falls
 * through to the else branch. Branches 3 and 23 swap their operands to sort in descending order.
 */
package app.render

import app.pager.DataItem
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.common.collect.ComparisonChain
import com.google.common.collect.Ordering
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.tools.SortUtils
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption
import entries.FileEntry
import fragments.SortableFragment
import keys.ComparableWrapper
import keys.Comparators
import naming.NamedItem
import progress.ProgressItem
import progress.TimedItem
import sample.SampleItem
import tracks.DescendingMaxComparator
import tracks.MediaFormatInfo
import tracks.OrderedItem
import tracks.RankedEntry
import tracks.TrackInfo
import app.compose.AnnotatedValue
import app.compose.PositionedItem
import java.io.File
import java.util.Collections

/**
 * Comparator whose ordering is chosen by [type].
 */
class SortComparator(@JvmField val type: Int) : Comparator<Any?> {

    /**
     * The suppression covers the unchecked List casts in branches 26 and 27.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        // Every selector outside 0 to 28 reaches the else branch, and branch 26 relies on this by
        // constructing SortComparator(29).
        when (type) {
            0 -> {
                val fileEntry = o1 as FileEntry
                val fileEntry2 = o2 as FileEntry
                // Entries are ordered by priority first, and entries with equal priority are
                // ordered by name. For example, two entries with priority 2 are ordered
                // alphabetically by name.
                return fileEntry.priority.compareTo(fileEntry2.priority)
                    .let { order ->
                        if (order == 0) {
                            fileEntry.name.compareTo(fileEntry2.name)
                        } else {
                            order
                        }
                    }
            }

            1 -> {
                val progressItem = o1 as ProgressItem
                val progressItem2 = o2 as ProgressItem
                // Only the low value of each item's cache is compared. Items with equal low values
                // compare as equal, whatever else differs.
                return progressItem.cache.low.compareTo(progressItem2.cache.low)
            }

            2 -> {
                val timedItem = o1 as TimedItem
                val timedItem2 = o2 as TimedItem
                return timedItem.current.compareTo(timedItem2.current)
            }

            3 -> {
                val annotatedValue = o1 as AnnotatedValue
                val annotatedValue2 = o2 as AnnotatedValue
                // The operands are swapped, so larger styles sort first.
                return annotatedValue2.style.compareTo(annotatedValue.style)
            }

            4 -> {
                val positionedItem = o1 as PositionedItem
                val positionedItem2 = o2 as PositionedItem
                // Both items must also be DataItem instances, because the position is read through
                // that second cast.
                return (positionedItem as DataItem).position.compareTo((positionedItem2 as DataItem).position)
            }

            5 -> {
                return SlowMotionData.Segment
                    .a(o1 as SlowMotionData.Segment, o2 as SlowMotionData.Segment)
            }

            6 -> {
                return BaseUrlExclusionList
                    .a(o1 as BaseUrl, o2 as BaseUrl)
            }

            7 -> {
                return LeastRecentlyUsedCacheEvictor
                    .a(o1 as CacheSpan, o2 as CacheSpan)
            }

            8 -> {
                // The operand names are swapped twice, so the net effect is compare(o1, o2) and
                // the order is ascending. Double.compare places NaN after every other value and
                // -0.0 before 0.0.
                val doubleValue = o2 as Double
                val doubleValue2 = o1 as Double
                return java.lang.Double.compare(doubleValue2, doubleValue)
            }

            9 -> {
                // Branches 9 and 10 use two different CrashlyticsReportPersistence helpers over
                // File operands, so they may order the same files differently.
                return CrashlyticsReportPersistence
                    .d(o1 as File, o2 as File)
            }

            10 -> {
                return CrashlyticsReportPersistence
                    .c(o1 as File, o2 as File)
            }

            11 -> {
                return PictureBaseActivity.i(o1 as LocalMediaFolder, o2 as LocalMediaFolder)
            }

            12 -> {
                return SortUtils.a(o1 as LocalMediaFolder, o2 as LocalMediaFolder)
            }

            13 -> {
                return SortUtils.b(o1 as LocalMedia, o2 as LocalMedia)
            }

            14 -> {
                return com.qiyukf.nimlib.biz.b.h.c_2.b(o1 as MsgDeleteSelfOption, o2 as MsgDeleteSelfOption)
            }

            15 -> {
                return com.qiyukf.nimlib.biz.b.h.e_2.b(o1 as SessionMsgDeleteOption, o2 as SessionMsgDeleteOption)
            }

            16 -> {
                return com.qiyukf.nimlib.biz.d.e.i_2.i(
                    o1 as com.qiyukf.nimlib.push.packet.b.c_2,
                    o2 as com.qiyukf.nimlib.push.packet.b.c_2
                )
            }

            17 -> {
                return com.qiyukf.nimlib.biz.d.e.j_2.i(
                    o1 as com.qiyukf.nimlib.push.packet.b.c_2,
                    o2 as com.qiyukf.nimlib.push.packet.b.c_2
                )
            }

            18 -> {
                return com.qiyukf.unicorn.m.t_2.b(o1 as String?, o2 as String?)
            }

            19 -> {
                // These cast statements smart-cast o1 and o2 to NamedItem for the line below.
                o1 as NamedItem
                o2 as NamedItem
                return o1.name.compareTo(o2.name)
            }

            20 -> {
                val arr1 = o1 as ByteArray
                val arr2 = o2 as ByteArray
                // Length is compared before content, so a shorter array always sorts first. For
                // example, a 3-byte array sorts before a 5-byte array whatever their bytes.
                if (arr1.size == arr2.size) {
                    val end = arr1.size
                    for (i in 0 until end) {
                        val byteValue1 = arr1[i]
                        val byteValue2 = arr2[i]
                        val result1 = byteValue1.compareTo(byteValue2)
                        if (result1 != 0) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x7F. For [1, 2]
                            // against [1, 5], the loop stops at index 1 and returns 2 - 5 = -3.
                            return byteValue1 - byteValue2
                        }
                    }
                    return 0
                } else {
                    // The size difference is returned, not a unit sign. For example, sizes 3 and 5
                    // give -2.
                    return arr1.size - arr2.size
                }
            }

            21 -> {
                val layoutPlaceholder1 = o1 as SortableFragment
                val layoutPlaceholder2 = o2 as SortableFragment
                val weight1 = layoutPlaceholder1.config.placement.weight
                val weight2 = layoutPlaceholder2.config.placement.weight
                val comparison = weight1 == weight2
                // When weights are equal, the fragments' sort keys decide. Otherwise the lower
                // weight sorts first.
                if (comparison) {
                    return layoutPlaceholder1.sortKey().compareTo(layoutPlaceholder2.sortKey())
                } else {
                    return weight1.compareTo(weight2)
                }
            }

            22 -> {
                o1 as ComparableWrapper
                o2 as ComparableWrapper
                // Only the sort keys of the wrapped values take part in the comparison.
                return Comparators.compareKeys(
                    o1.value.sortKey,
                    o2.value.sortKey
                )
            }

            23 -> {
                val sampleItem = o1 as SampleItem
                // The subtraction runs o2 minus o1, so higher priority sorts first. For example,
                // priorities 5 and 2 give 2 - 5 = -3, placing the priority-5 item first.
                return (o2 as SampleItem).priority - sampleItem.priority
            }

            24 -> {
                val type1 = o1 as Int
                val type2 = o2 as Int
                // The value -1 sorts before every other value, and two -1 values compare equal.
                // For example, -1 against 3 returns -1, while 2 against 7 returns 2 - 7 = -5.
                val result = typeUnknown(type1)
                val comparison = typeUnknown(type2)
                if (result && comparison) {
                    return 0
                } else if (result) {
                    return -1
                } else {
                    if (comparison) {
                        return +1
                    } else {
                        return type1 - type2
                    }
                }
            }

            25 -> {
                val listBean1 = o1 as List<*>
                val listBean2 = o2 as List<*>
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                val format1 = listBean1[0] as MediaFormatInfo
                val format2 = listBean2[0] as MediaFormatInfo
                return format1.index.compareTo(format2.index)
            }

            26 -> {
                val listBean1 = o1 as List<TrackInfo>
                val listBean2 = o2 as List<TrackInfo>
                // ComparisonChain stops at the first nonzero step. Lists are ranked by their best
                // track under the type-29 ordering, then by list size, then by their maximum under
                // DescendingMaxComparator(0). Collections.max throws NoSuchElementException on an
                // empty list.
                return ComparisonChain.start()
                    .compare(
                        Collections.max(listBean1, SortComparator(29)),
                        Collections.max(listBean2, SortComparator(29)),
                        SortComparator(29)
                    )
                    .compare(listBean1.size, listBean2.size)
                    .compare(
                        Collections.max(listBean1, DescendingMaxComparator(0)),
                        Collections.max(listBean2, DescendingMaxComparator(0)),
                        DescendingMaxComparator(0)
                    )
                    .result()
            }

            27 -> {
                val listBean3 = o1 as List<OrderedItem>
                val listBean4 = o2 as List<OrderedItem>
                // Each list's maximum is found by natural ordering, so OrderedItem must be
                // Comparable. The two maxima are then compared with compareWith.
                return Collections.max(listBean3).compareWith(Collections.max(listBean4))
            }

            28 -> {
                val listBean5 = o1 as List<*>
                val listBean6 = o2 as List<*>
                // Only the first entries are ranked, so an empty list throws
                // IndexOutOfBoundsException.
                return (listBean5[0] as RankedEntry).compareWith(listBean6[0] as RankedEntry)
            }

            else -> {
                val track = o1 as TrackInfo
                val track2 = o2 as TrackInfo
                // compareFalseFirst sorts false before true, so a true flag ranks a track higher.
                // The reversed natural ordering makes a smaller index rank higher. Because branch
                // 26 takes Collections.max under this ordering, the chosen track is the one that
                // wins the earliest differing step.
                val chain = ComparisonChain.start()
                    .compareFalseFirst(track.isEligible, track2.isEligible)
                    .compare(track.primaryIndex, track2.primaryIndex, Ordering.natural<Int>().reverse<Int>())
                    .compare(track.primaryScore, track2.primaryScore)
                    .compare(track.secondaryScore, track2.secondaryScore)
                    .compare(track.secondaryIndex, track2.secondaryIndex, Ordering.natural<Int>().reverse<Int>())
                    .compareFalseFirst(track.isDefault, track2.isDefault)
                    .compare(track.tertiaryScore, track2.tertiaryScore)
                    .compareFalseFirst(track.isWithinBounds, track2.isWithinBounds)
                    .compareFalseFirst(track.isAllowed, track2.isAllowed)
                    .compareFalseFirst(track.isSupported, track2.isSupported)
                    .compare(track.fallbackIndex, track2.fallbackIndex, Ordering.natural<Int>().reverse<Int>())
                val hasPrimaryValue = track.hasPrimaryValue
                // The presence flags are compared only after every earlier step in the chain has
                // tied.
                val chain1 = chain.compareFalseFirst(hasPrimaryValue, track2.hasPrimaryValue)
                val hasSecondaryValue = track.hasSecondaryValue
                val chain2 = chain1.compareFalseFirst(hasSecondaryValue, track2.hasSecondaryValue)
                // The tie breaker only counts when both values are present on the first track.
                return (if (hasPrimaryValue && hasSecondaryValue) {
                    // When an earlier step has already decided, the chain ignores this comparison.
                    chain2.compare(track.tieBreaker, track2.tieBreaker)
                } else {
                    chain2
                }).result()
            }
        }
    }

    companion object {

        private fun typeUnknown(type: Int): Boolean {
            // This is true only for -1, which branch 24 places ahead of all other values.
            return type == -1
        }
    }
}
