/*
 * A PickerContent with two mutable m1_2 fields that stay null until assigned.
 */
package app.pager;

import v2.m1_2;

public final class RetainedPair implements PickerContent {

    public m1_2 first;
    public m1_2 second;
}
