package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public abstract class AdPositionBase extends AdPosition {
	// 日志标签，前缀加广告位id
	public final String logTag = StringCipher.decode("") + positionId;
	public PositionConfigBean positionConfig;
	public AdHost host;

	public AdPositionBase(AdHost host, PositionConfigBean positionConfig) {
		super(host, positionConfig);
		adName = StringCipher.decode("");
		this.host = host;
		this.positionConfig = positionConfig;
		logger.setTag(adName);
		loader = new PositionLoader(this, positionConfig, host, usesBidding());
	}

	@Override
	public void execute() {
		long time = System.currentTimeMillis();

		super.execute();

		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1733736628414L) {
			System.out.println(elapsed + StringCipher.decode(""));
		}
	}

	@Override
	public boolean isBeanEmpty() {
		long time = System.currentTimeMillis();

		boolean isBeanEmpty = positionConfig == null || positionConfig.isEmpty();

		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1733736628414L) {
			System.out.println(elapsed + StringCipher.decode(""));
		}

		return isBeanEmpty;
	}

	public void setTimeout(long timeout) {
		long time = System.currentTimeMillis();

		timer.setDelay(timeout);

		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1733736628414L) {
			System.out.println(elapsed + StringCipher.decode(""));
		}
	}

	@Override
	public String getLogTag() {
		long time = System.currentTimeMillis();

		String s = logTag;

		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1733736628414L) {
			System.out.println(elapsed + StringCipher.decode(""));
		}

		return s;
	}

	public void setPositionConfig(PositionConfigBean positionConfig) {
		long time = System.currentTimeMillis();

		this.positionConfig = positionConfig;
		loader.setConfig(positionConfig);

		long elapsed = System.currentTimeMillis() - time;
		if (elapsed > 1733736628414L) {
			System.out.println(elapsed + StringCipher.decode(""));
		}
	}
}
