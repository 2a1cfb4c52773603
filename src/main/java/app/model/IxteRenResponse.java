/*
 * Describes a task response as a tree of Gson models: the envelope holds a TaskData, which groups
 * a TaskDetail with its list of TaskNode entries, an AnchorInfo, a LastApplyInfo and a TaskConf.
 * Most fields use snake_case names matching their JSON keys while getters and setters use
 * camelCase, and @SerializedName fixes each key so fields can be renamed without breaking parsing.
 * isWithdrawable is the only logic; it joins AnchorInfo and TaskConf from the same TaskData. Each
 * type implements Serializable so a parsed response can be written with Java serialization as one
 * object graph.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a task response: "response_data" maps to data and "response_status" to status. A
 * key missing from the JSON leaves its field null.
 */
public class IxteRenResponse implements Serializable {

	@SerializedName("response_data")
	private TaskData data;

	@SerializedName("response_status")
	private ResponseStatus status;

	public TaskData getData() { return data; }

	public ResponseStatus getStatus() { return status; }

	public void setData(TaskData data) { this.data = data; }

	public void setStatus(ResponseStatus status) { this.status = status; }




	/**
	 * Any of its four parts is null when its key is absent from response_data; only isWithdrawable
	 * guards against that, while the getters return the raw references.
	 */
	public static class TaskData implements Serializable {

		@SerializedName("task_detail")
		private TaskDetail task_detail;

		@SerializedName("uinfo")
		private AnchorInfo anchorInfo;

		@SerializedName("last_apply_info")
		private LastApplyInfo lastApplyInfo;

		@SerializedName("conf")
		private TaskConf conf;

		public AnchorInfo getAnchorInfo() { return anchorInfo; }

		public TaskConf getConf() { return conf; }

		public LastApplyInfo getLastApplyInfo() { return lastApplyInfo; }

		public TaskDetail getTaskDetail() { return task_detail; }

		/**
		 * Returns true only when both conf and anchorInfo are present and income reaches the
		 * threshold, which widens from int to double for the comparison. For example, income 49.5
		 * against threshold 50 gives false, and 50.0 gives true. A conf without a
		 * withdraw_threshold key leaves the threshold at 0, so any non-negative income counts as
		 * withdrawable.
		 */
		public boolean isWithdrawable() {
			if (conf != null && anchorInfo != null) {
				return anchorInfo.getIncome() >= conf.getWithdrawThreshold();
			}
			return false;
		}

		public void setAnchorInfo(AnchorInfo anchorInfo) { this.anchorInfo = anchorInfo; }

		public void setConf(TaskConf conf) { this.conf = conf; }

		public void setLastApplyInfo(LastApplyInfo lastApplyInfo) { this.lastApplyInfo = lastApplyInfo; }

		public void setTaskDetail(TaskDetail task_detail) { this.task_detail = task_detail; }
	}

	/**
	 * One entry of the nodes list; its int and double fields default to 0 when their keys are
	 * missing, so a zero reward or target cannot be told apart from an absent one.
	 */
	public static class TaskNode implements Serializable {

		@SerializedName("id")
		private int id;

		@SerializedName("hide_reward")
		private int hide_reward;

		@SerializedName("reward_qty")
		private double reward_qty;

		@SerializedName("status")
		private int status;

		@SerializedName("target")
		private int target;

		public int getHideReward() { return hide_reward; }

		public int getId() { return id; }

		public double getRewardQty() { return reward_qty; }

		public int getStatus() { return status; }

		public int getTarget() { return target; }

		public void setHideReward(int hide_reward) { this.hide_reward = hide_reward; }

		public void setId(int id) { this.id = id; }

		public void setRewardQty(double reward_qty) { this.reward_qty = reward_qty; }

		public void setStatus(int status) { this.status = status; }

		public void setTarget(int target) { this.target = target; }
	}

	public static class TaskDetail implements Serializable {

		@SerializedName("target")
		private int target;

		/**
		 * The JSON key nodes maps to this differently named list; it is null when the key is
		 * absent and empty for an empty array, and the getter hands out the stored list itself, so
		 * changes made through it alter this object.
		 */
		@SerializedName("nodes")
		private List<TaskNode> luckMoneyTasks;

		@SerializedName("rate")
		private int rate;

		public List<TaskNode> getLuckMoneyTasks() { return luckMoneyTasks; }

		public int getRate() { return rate; }

		public int getTarget() { return target; }

		public void setLuckMoneyTasks(List<TaskNode> luckMoneyTasks) { this.luckMoneyTasks = luckMoneyTasks; }

		public void setRate(int rate) { this.rate = rate; }

		public void setTarget(int target) { this.target = target; }
	}

	public static class TaskConf implements Serializable {

		@SerializedName("apply_video_sample")
		private String apply_video_sample;

		@SerializedName("init_task_reward")
		private int init_task_reward;

		@SerializedName("init_task_target")
		private int init_task_target;

		/**
		 * Compared against AnchorInfo.income in TaskData.isWithdrawable; held as an int, so a
		 * fractional threshold in the JSON would fail to parse.
		 */
		@SerializedName("withdraw_threshold")
		private int withdraw_threshold;

		public String getApplyVideoSample() { return apply_video_sample; }

		public int getInitTaskReward() { return init_task_reward; }

		public int getInitTaskTarget() { return init_task_target; }

		public int getWithdrawThreshold() { return withdraw_threshold; }

		public void setApplyVideoSample(String apply_video_sample) { this.apply_video_sample = apply_video_sample; }

		public void setInitTaskReward(int init_task_reward) { this.init_task_reward = init_task_reward; }

		public void setInitTaskTarget(int init_task_target) { this.init_task_target = init_task_target; }

		public void setWithdrawThreshold(int withdraw_threshold) { this.withdraw_threshold = withdraw_threshold; }
	}

	/**
	 * Every field is kept as read; type is a plain int with no constants defined for it in this
	 * file, and uid stays 0 when missing.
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

		public String getAgentName() { return agent_name; }

		public int getType() { return type; }

		public int getUid() { return uid; }

		public String getVideoUrl() { return video_url; }

		public void setAgentName(String agent_name) { this.agent_name = agent_name; }

		public void setType(int type) { this.type = type; }

		public void setUid(int uid) { this.uid = uid; }

		public void setVideoUrl(String video_url) { this.video_url = video_url; }
	}

	/**
	 * Amounts that can be fractional are doubles while diamond is a long; isWithdrawable reads
	 * income only, not income_total or income_reward.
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

		public int getAnchorStatus() { return anchor_status; }

		public String getAvatar() { return avatar; }

		public long getDiamond() { return diamond; }

		public double getIncome() { return income; }

		public double getIncomeReward() { return income_reward; }

		public double getIncomeTotal() { return income_total; }

		public String getNick() { return nick; }

		public int getRewarded() { return rewarded; }

		public int getSex() { return sex; }

		public int getUid() { return uid; }

		public void setAnchorStatus(int anchor_status) { this.anchor_status = anchor_status; }

		public void setAvatar(String avatar) { this.avatar = avatar; }

		public void setDiamond(long diamond) { this.diamond = diamond; }

		public void setIncome(double income) { this.income = income; }

		public void setIncomeReward(double income_reward) { this.income_reward = income_reward; }

		public void setIncomeTotal(double income_total) { this.income_total = income_total; }

		public void setNick(String nick) { this.nick = nick; }

		public void setRewarded(int rewarded) { this.rewarded = rewarded; }

		public void setSex(int sex) { this.sex = sex; }

		public void setUid(int uid) { this.uid = uid; }
	}

}
