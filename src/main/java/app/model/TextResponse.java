package app.model;


import com.google.gson.annotations.SerializedName;

/**
 * text接口响应
 */
public class TextResponse {

	// 响应状态
	@SerializedName("response_status")
	private ResponseStatus status;

	// 响应数据
	@SerializedName("response_data")
	private TextData data;

	public TextData getData() {
		return data;
	}

	public ResponseStatus getStatus() {
		return status;
	}

	public void setData( TextData data) {
		this.data = data;
	}

	public void setStatus( ResponseStatus responseStatus) {
		status = responseStatus;
	}

	/**
	 * data is printed through TextData.toString, e.g.
	 * LREV{responseStatus=..., data=Data{text='hi'}}. A null data prints data=null and a null text
	 * prints text='null'.
	 */
	@Override
	public String toString() {
		return "LREV{" + "responseStatus=" + status + ", data=" + data + "}";
	}

	public final static class TextData {

		// 文本
		@SerializedName("text")
		private String text;

		@Override
		public String toString() {
			return "Data{" + "text='" + text + '\'' + '}';
		}

		public String getText() {
			return text;
		}

		public void setText( String text) {
			this.text = text;
		}
	}

}
