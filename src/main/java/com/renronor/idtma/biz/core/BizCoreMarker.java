/*
 * Empty public class with no fields or methods.
 */
package com.renronor.idtma.biz.core;

public class BizCoreMarker {
}
