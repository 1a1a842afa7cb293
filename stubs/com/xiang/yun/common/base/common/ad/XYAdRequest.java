// Stand-in for the XYAdRequest of the com.xiang.yun ad SDK (the maker's, not to be had): asks for the ad
// of one position.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    private final String positionId;

    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
