/*
 * Callback that receives posted messages tagged by type, with an untyped payload.
 */
package com.tellanor.clientcore;

public interface RtmpNotify {
    public void OnPostMessage(MSG_DATA_TYPE msgType, Object msgObj);
    
    public enum MSG_DATA_TYPE {
        IO_DISCONNECTED

    }
}
