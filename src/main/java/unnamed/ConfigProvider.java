package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @描述 用于获取相关配置项的接口
 */
public interface ConfigProvider extends IProvider {
	String getAppId();
	String getAppSecret();
}
