/*
 * Marker type with no members. SFragmentManager casts any IEnum it receives to ESFragTags.
 */
package com.lantalio.soa.supportfiles;

public interface IEnum
{
}
