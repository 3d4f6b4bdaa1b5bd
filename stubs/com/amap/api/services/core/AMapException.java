// Stand-in for the AMap search SDK's AMapException: the error type its search calls declare.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
