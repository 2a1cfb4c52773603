package app.loadmore

// 加载状态枚举类，定义不同的加载状态
enum class LoadState {
    // 加载完成状态
    Complete,
    // 加载中状态
    Loading,
    // 加载失败状态
    Fail,
    // 加载结束状态
    End
}
