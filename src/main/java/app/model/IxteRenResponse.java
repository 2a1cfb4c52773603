package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a task response: "response_data" maps to data and "response_status" to status. A
 * key missing from the JSON leaves its field null. Every accessor in this file, nested classes
 * included, first masks RuntimeState.flags down to its low four bits (0x3A becomes 0xA). Even a
 * plain read changes that shared static. Applying & 0xf twice gives the same result as applying it
 * once.
 */
public class IxteRenResponse implements Serializable {

	@SerializedName("response_data")
	private TaskData data;

	@SerializedName("response_status")
	private ResponseStatus status;

	/**
	 * The mask runs before the field is returned, so it applies even when data is null.
	 */
	public TaskData getData() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return data; }

	public ResponseStatus getStatus() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return status; }

	public void setData(TaskData data) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.data = data; }

	public void setStatus(ResponseStatus status) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.status = status; }




	/**
	 * Holds the four sub-objects. Any of them is null when the server leaves its key out, so check
	 * each before chaining getters.
	 */
	public static class TaskData implements Serializable {

		@SerializedName("task_detail")
		private TaskDetail task_detail;

		/**
		 * The JSON key "uinfo" is bound by the annotation. The Java field name can change without
		 * affecting parsing, but the annotation value cannot.
		 */
		@SerializedName("uinfo")
		private AnchorInfo anchorInfo;

		@SerializedName("last_apply_info")
		private LastApplyInfo lastApplyInfo;

		@SerializedName("conf")
		private TaskConf conf;

		public AnchorInfo getAnchorInfo() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return anchorInfo; }

		public TaskConf getConf() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return conf; }

		public LastApplyInfo getLastApplyInfo() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return lastApplyInfo; }

		public TaskDetail getTaskDetail() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return task_detail; }

		/**
		 * True only when both conf and anchorInfo are present and income has reached the
		 * threshold. A missing part yields false rather than a NullPointerException.
		 */
		public boolean isWithdrawable() {
			RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
			if (conf != null && anchorInfo != null) {
				// The int threshold is widened to double before comparing, and the check is
				// inclusive. With a threshold of 100, income 100.0 passes and 99.99 does not.
				return anchorInfo.getIncome() >= conf.getWithdrawThreshold();
			}
			return false;
		}

		public void setAnchorInfo(AnchorInfo anchorInfo) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.anchorInfo = anchorInfo; }

		public void setConf(TaskConf conf) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.conf = conf; }

		public void setLastApplyInfo(LastApplyInfo lastApplyInfo) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.lastApplyInfo = lastApplyInfo; }

		public void setTaskDetail(TaskDetail task_detail) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.task_detail = task_detail; }
	}

	/**
	 * One task step from the "nodes" array. Numeric keys absent from the JSON stay 0, so a zero
	 * id, target or status can mean either a real zero or a missing value.
	 */
	public static class TaskNode implements Serializable {

		@SerializedName("id")
		private int id;

		@SerializedName("hide_reward")
		private int hide_reward;

		/**
		 * Kept as double so fractional rewards survive parsing. An int field here would make Gson
		 * reject a value like 1.5.
		 */
		@SerializedName("reward_qty")
		private double reward_qty;

		@SerializedName("status")
		private int status;

		@SerializedName("target")
		private int target;

		public int getHideReward() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return hide_reward; }

		public int getId() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return id; }

		public double getRewardQty() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return reward_qty; }

		public int getStatus() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return status; }

		public int getTarget() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return target; }

		public void setHideReward(int hide_reward) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.hide_reward = hide_reward; }

		public void setId(int id) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.id = id; }

		public void setRewardQty(double reward_qty) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.reward_qty = reward_qty; }

		public void setStatus(int status) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.status = status; }

		public void setTarget(int target) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.target = target; }
	}

	/**
	 * target and rate stay 0 when absent. luckMoneyTasks stays null, not empty, when "nodes" is
	 * missing, so iterate only after a null check.
	 */
	public static class TaskDetail implements Serializable {

		@SerializedName("target")
		private int target;

		/**
		 * Gson builds this list from the JSON array "nodes", one TaskNode per entry.
		 */
		@SerializedName("nodes")
		private List<TaskNode> luckMoneyTasks;

		@SerializedName("rate")
		private int rate;

		public List<TaskNode> getLuckMoneyTasks() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return luckMoneyTasks; }

		public int getRate() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return rate; }

		public int getTarget() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return target; }

		public void setLuckMoneyTasks(List<TaskNode> luckMoneyTasks) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.luckMoneyTasks = luckMoneyTasks; }

		public void setRate(int rate) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.rate = rate; }

		public void setTarget(int target) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.target = target; }
	}

	/**
	 * withdraw_threshold is the value isWithdrawable compares against. When the key is absent it
	 * is 0, and any non-negative income then counts as withdrawable.
	 */
	public static class TaskConf implements Serializable {

		@SerializedName("apply_video_sample")
		private String apply_video_sample;

		@SerializedName("init_task_reward")
		private int init_task_reward;

		@SerializedName("init_task_target")
		private int init_task_target;

		@SerializedName("withdraw_threshold")
		private int withdraw_threshold;

		public String getApplyVideoSample() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return apply_video_sample; }

		public int getInitTaskReward() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return init_task_reward; }

		public int getInitTaskTarget() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return init_task_target; }

		public int getWithdrawThreshold() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return withdraw_threshold; }

		public void setApplyVideoSample(String apply_video_sample) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.apply_video_sample = apply_video_sample; }

		public void setInitTaskReward(int init_task_reward) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.init_task_reward = init_task_reward; }

		public void setInitTaskTarget(int init_task_target) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.init_task_target = init_task_target; }

		public void setWithdrawThreshold(int withdraw_threshold) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.withdraw_threshold = withdraw_threshold; }
	}

	/**
	 * Filled straight from the "last_apply_info" object. Strings stay null and ints stay 0 when
	 * their keys are absent.
	 */
	public static class LastApplyInfo implements Serializable {

		@SerializedName("agent_name")
		private String agent_name;

		@SerializedName("type")
		private int type;

		@SerializedName("video_url")
		private String video_url;

		@SerializedName("uid")
		private int uid;

		public String getAgentName() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return agent_name; }

		public int getType() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return type; }

		public int getUid() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return uid; }

		public String getVideoUrl() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return video_url; }

		public void setAgentName(String agent_name) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.agent_name = agent_name; }

		public void setType(int type) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.type = type; }

		public void setUid(int uid) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.uid = uid; }

		public void setVideoUrl(String video_url) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.video_url = video_url; }
	}

	/**
	 * income, income_reward and income_total are doubles, while diamond is a long. Only income
	 * takes part in isWithdrawable.
	 */
	public static class AnchorInfo implements Serializable {

		@SerializedName("uid")
		private int uid;

		@SerializedName("nick")
		private String nick;

		@SerializedName("avatar")
		private String avatar;

		@SerializedName("diamond")
		private long diamond;

		@SerializedName("sex")
		private int sex;

		@SerializedName("rewarded")
		private int rewarded;

		@SerializedName("income_reward")
		private double income_reward;

		@SerializedName("anchor_status")
		private int anchor_status;

		@SerializedName("income_total")
		private double income_total;

		/**
		 * Compared with TaskConf.getWithdrawThreshold() in isWithdrawable.
		 */
		@SerializedName("income")
		private double income;
		// frozen and frozen-plus-withdrawn amounts in dollars, as the withdraw log last reported them
		@SerializedName("frozen")
		private double frozen;
		@SerializedName("freeze")
		private double freeze;

		public double getFrozen() { return frozen; }

		public void setFrozen(double frozen) { this.frozen = frozen; }

		public double getFreeze() { return freeze; }

		public void setFreeze(double freeze) { this.freeze = freeze; }

		public int getAnchorStatus() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return anchor_status; }

		public String getAvatar() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return avatar; }

		public long getDiamond() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return diamond; }

		public double getIncome() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return income; }

		public double getIncomeReward() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return income_reward; }

		public double getIncomeTotal() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return income_total; }

		public String getNick() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return nick; }

		public int getRewarded() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return rewarded; }

		public int getSex() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return sex; }

		public int getUid() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return uid; }

		public void setAnchorStatus(int anchor_status) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.anchor_status = anchor_status; }

		public void setAvatar(String avatar) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.avatar = avatar; }

		public void setDiamond(long diamond) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.diamond = diamond; }

		public void setIncome(double income) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.income = income; }

		public void setIncomeReward(double income_reward) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.income_reward = income_reward; }

		public void setIncomeTotal(double income_total) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.income_total = income_total; }

		public void setNick(String nick) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.nick = nick; }

		public void setRewarded(int rewarded) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.rewarded = rewarded; }

		public void setSex(int sex) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.sex = sex; }

		public void setUid(int uid) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.uid = uid; }
	}

}
