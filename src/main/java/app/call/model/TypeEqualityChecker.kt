package app.call.model

interface TypeEqualityChecker {
    fun isEqualTypes(a: CallRecord, b: CallRecord): Boolean
}
