// Stand-in backend server for the coaching app: a business error, answered as code 500 (same text in
// msg and message) or, for a stale token, code -101 "token失效" (a call without a token is a 500 "请先登录").
package stub.server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(String message) { this(500, message); }

    ApiError(int code, String message) { super(message); this.code = code; }

    static ApiError token() { return new ApiError(-101, "token失效"); }
}
