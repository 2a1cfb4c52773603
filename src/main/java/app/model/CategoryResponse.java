/*
 * Holds a decoded category reply: Gson fills the status and a CategoryData, whose item list and
 * int category come from the "items" and "category" keys.
 */
package app.model;


import app.model2.ShopItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponse {

	// 响应状态
	@SerializedName("response_status")
	private ResponseStatus status;

	// 响应数据
	@SerializedName("response_data")
	private CategoryData data;

	public CategoryData getData() {
		return data;
	}

	public ResponseStatus getStatus() {
		return status;
	}

	public void setData(CategoryData data) {
		this.data = data;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public static class CategoryData {
		@SerializedName("items")
		private ArrayList<ShopItem> items;
		@SerializedName("category")
		private int category;

		public int getCategory() {
			return category;
		}

		/**
		 * Returns the list object Gson built, not a copy, so changes made by callers alter this
		 * object; it is null when the JSON has no "items" key.
		 */
		public ArrayList<ShopItem> getItems() {
			return items;
		}

		public void setCategory(int category) {
			this.category = category;
		}

		public void setItems(ArrayList<ShopItem> items) {
			this.items = items;
		}
	}

}
