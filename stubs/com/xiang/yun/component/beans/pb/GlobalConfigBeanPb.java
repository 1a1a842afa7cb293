// Stand-in for the maker's com.xiang.yun.component.beans.pb.GlobalConfigBeanPb messages (not to be
// had): plain messages whose fields serialise as JSON.
package com.xiang.yun.component.beans.pb;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlobalConfigBeanPb {
    private GlobalConfigBeanPb() {
    }

    /** The global config request. */
    public static final class Req {
        private final int operationCount;
        private final List<String> supportGroupPackages;

        private Req(Builder builder) {
            operationCount = builder.operationCount;
            supportGroupPackages = builder.supportGroupPackages;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getOperationCount() {
            return operationCount;
        }

        public List<String> getSupportGroupPackages() {
            return supportGroupPackages;
        }

        public static final class Builder {
            private int operationCount;
            private List<String> supportGroupPackages = Collections.emptyList();

            public Builder setOperationCount(int operationCount) {
                this.operationCount = operationCount;
                return this;
            }

            public Builder setSupportGroupPackages(List<String> supportGroupPackages) {
                this.supportGroupPackages = supportGroupPackages;
                return this;
            }

            public Req build() {
                return new Req(this);
            }
        }
    }

    /** The global config answer: the config values by name. */
    public static final class Resp {
        private static final Resp DEFAULT_INSTANCE = new Resp();
        private Map<String, String> configs = Collections.emptyMap();

        public static Resp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Map<String, String> getConfigs() {
            return configs;
        }

        public void setConfigs(Map<String, String> configs) {
            this.configs = configs;
        }
    }
}
