/*
 * Defines the client and server bindings for a gRPC service named "PbftService" with six methods,
 * each taking one request and returning one response. For each method a static getter lazily
 * builds and caches a MethodDescriptor that pairs the wire name with protobuf marshallers for its
 * request and response types. The three client stub classes send calls over a Channel through
 * those descriptors. On the server, bindService registers each descriptor with a MethodHandlers
 * object that routes calls by integer id to the overridable methods of PbftServiceImplBase.
 * getServiceDescriptor gathers all six descriptors, and every cached field is filled under the
 * same class lock.
 */
package io.cysadex.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Only static members and nested types, so the class acts as a namespace for the service's
 * descriptors and stubs.
 */
public final class PbftServiceGrpc {

  /**
   * Private so the holder class cannot be instantiated.
   */
  private PbftServiceGrpc() {}

  /**
   * Joined with each method name by a slash to form the wire name, e.g.
   * "PbftService/PingPongTime", so a client and a server using this class address the same path.
   */
  public static final String SERVICE_NAME = "PbftService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<CommonProto.PingTime,
      CommonProto.PongTime> getPingPongTimeMethod;

  /**
   * Records the wire name, message types and call type on the getter; the values repeat those
   * passed to the builder below and must stay in step with them.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PingPongTime",
      requestType = CommonProto.PingTime.class,
      responseType = CommonProto.PongTime.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommonProto.PingTime,
      CommonProto.PongTime> getPingPongTimeMethod() {
    // Reads the volatile field once into a local, so the fast path costs one volatile read and the
    // returned value cannot change between check and return.
    io.grpc.MethodDescriptor<CommonProto.PingTime, CommonProto.PongTime> getPingPongTimeMethod;
    // First check without locking: once the descriptor is published, later calls skip the monitor
    // entirely.
    if ((getPingPongTimeMethod = PbftServiceGrpc.getPingPongTimeMethod) == null) {
      // Locks on the class object, the same monitor every other getter and getServiceDescriptor
      // use, so only one thread builds any descriptor at a time.
      synchronized (PbftServiceGrpc.class) {
        // Second check inside the lock catches a thread that built the descriptor while this one
        // was waiting, so at most one instance is ever published.
        if ((getPingPongTimeMethod = PbftServiceGrpc.getPingPongTimeMethod) == null) {
          // Assigns the local and the volatile field in one expression. The volatile write
          // publishes a fully built descriptor, so readers on the fast path never see a
          // half-initialised object.
          PbftServiceGrpc.getPingPongTimeMethod = getPingPongTimeMethod =
              io.grpc.MethodDescriptor.<CommonProto.PingTime, CommonProto.PongTime>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PingPongTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CommonProto.PingTime.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CommonProto.PongTime.getDefaultInstance()))
              .setSchemaDescriptor(new PbftServiceMethodDescriptorSupplier("PingPongTime"))
              .build();
        }
      }
    }
    // Every caller gets the same descriptor instance, which the server registration and the
    // service descriptor both depend on.
    return getPingPongTimeMethod;
  }

  /**
   * Cache for the status exchange descriptor; request and response use the same message type.
   */
  private static volatile io.grpc.MethodDescriptor<PbftProto.PbftStatus,
      PbftProto.PbftStatus> getExchangePbftStatusMethod;

  /**
   * The method name here begins in lower case, unlike "PingPongTime"; the wire name is
   * case-sensitive and must match the server's registration exactly.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "exchangePbftStatus",
      requestType = PbftProto.PbftStatus.class,
      responseType = PbftProto.PbftStatus.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PbftProto.PbftStatus,
      PbftProto.PbftStatus> getExchangePbftStatusMethod() {
    // Same double-checked pattern as the ping getter, with its own field but the shared class
    // lock.
    io.grpc.MethodDescriptor<PbftProto.PbftStatus, PbftProto.PbftStatus> getExchangePbftStatusMethod;
    if ((getExchangePbftStatusMethod = PbftServiceGrpc.getExchangePbftStatusMethod) == null) {
      synchronized (PbftServiceGrpc.class) {
        if ((getExchangePbftStatusMethod = PbftServiceGrpc.getExchangePbftStatusMethod) == null) {
          // Both marshallers are built from the PbftStatus default instance because the call sends
          // and receives that one type.
          PbftServiceGrpc.getExchangePbftStatusMethod = getExchangePbftStatusMethod =
              io.grpc.MethodDescriptor.<PbftProto.PbftStatus, PbftProto.PbftStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "exchangePbftStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  PbftProto.PbftStatus.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  PbftProto.PbftStatus.getDefaultInstance()))
              .setSchemaDescriptor(new PbftServiceMethodDescriptorSupplier("exchangePbftStatus"))
              .build();
        }
      }
    }
    // Returns the single cached instance.
    return getExchangePbftStatusMethod;
  }

  /**
   * Cache for the descriptor that maps an Offset request to a PbftBlockList response.
   */
  private static volatile io.grpc.MethodDescriptor<CommonProto.Offset,
      PbftProto.PbftBlockList> getGetPbftBlockListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getPbftBlockList",
      requestType = CommonProto.Offset.class,
      responseType = PbftProto.PbftBlockList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommonProto.Offset,
      PbftProto.PbftBlockList> getGetPbftBlockListMethod() {
    // Same lazy, lock-guarded build as the other getters.
    io.grpc.MethodDescriptor<CommonProto.Offset, PbftProto.PbftBlockList> getGetPbftBlockListMethod;
    if ((getGetPbftBlockListMethod = PbftServiceGrpc.getGetPbftBlockListMethod) == null) {
      synchronized (PbftServiceGrpc.class) {
        if ((getGetPbftBlockListMethod = PbftServiceGrpc.getGetPbftBlockListMethod) == null) {
          // The string passed to the method descriptor supplier must equal the method name used in
          // the wire name, since it is later looked up by that exact text in the protobuf service
          // definition.
          PbftServiceGrpc.getGetPbftBlockListMethod = getGetPbftBlockListMethod =
              io.grpc.MethodDescriptor.<CommonProto.Offset, PbftProto.PbftBlockList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getPbftBlockList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CommonProto.Offset.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  PbftProto.PbftBlockList.getDefaultInstance()))
              .setSchemaDescriptor(new PbftServiceMethodDescriptorSupplier("getPbftBlockList"))
              .build();
        }
      }
    }
    // Returns the shared instance.
    return getGetPbftBlockListMethod;
  }

  /**
   * Cache for the descriptor whose response is CommonProto.Empty; callers learn only whether the
   * call succeeded.
   */
  private static volatile io.grpc.MethodDescriptor<PbftProto.PbftMessage,
      CommonProto.Empty> getMulticastPbftMessageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "multicastPbftMessage",
      requestType = PbftProto.PbftMessage.class,
      responseType = CommonProto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PbftProto.PbftMessage,
      CommonProto.Empty> getMulticastPbftMessageMethod() {
    // Built lazily under the class lock, like the others.
    io.grpc.MethodDescriptor<PbftProto.PbftMessage, CommonProto.Empty> getMulticastPbftMessageMethod;
    if ((getMulticastPbftMessageMethod = PbftServiceGrpc.getMulticastPbftMessageMethod) == null) {
      synchronized (PbftServiceGrpc.class) {
        if ((getMulticastPbftMessageMethod = PbftServiceGrpc.getMulticastPbftMessageMethod) == null) {
          // Sampled-to-local-tracing is set on every descriptor here, so each of these calls is
          // eligible for local trace sampling.
          PbftServiceGrpc.getMulticastPbftMessageMethod = getMulticastPbftMessageMethod =
              io.grpc.MethodDescriptor.<PbftProto.PbftMessage, CommonProto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "multicastPbftMessage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  PbftProto.PbftMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CommonProto.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new PbftServiceMethodDescriptorSupplier("multicastPbftMessage"))
              .build();
        }
      }
    }
    // Returns the cached instance.
    return getMulticastPbftMessageMethod;
  }

  /**
   * Cache for the descriptor that sends a PbftBlock and gets Empty back.
   */
  private static volatile io.grpc.MethodDescriptor<PbftProto.PbftBlock,
      CommonProto.Empty> getBroadcastPbftBlockMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "broadcastPbftBlock",
      requestType = PbftProto.PbftBlock.class,
      responseType = CommonProto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PbftProto.PbftBlock,
      CommonProto.Empty> getBroadcastPbftBlockMethod() {
    // Lazy, lock-guarded build identical in shape to the other getters.
    io.grpc.MethodDescriptor<PbftProto.PbftBlock, CommonProto.Empty> getBroadcastPbftBlockMethod;
    if ((getBroadcastPbftBlockMethod = PbftServiceGrpc.getBroadcastPbftBlockMethod) == null) {
      synchronized (PbftServiceGrpc.class) {
        if ((getBroadcastPbftBlockMethod = PbftServiceGrpc.getBroadcastPbftBlockMethod) == null) {
          // Request marshalling uses PbftBlock's default instance as the parser prototype.
          PbftServiceGrpc.getBroadcastPbftBlockMethod = getBroadcastPbftBlockMethod =
              io.grpc.MethodDescriptor.<PbftProto.PbftBlock, CommonProto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "broadcastPbftBlock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  PbftProto.PbftBlock.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CommonProto.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new PbftServiceMethodDescriptorSupplier("broadcastPbftBlock"))
              .build();
        }
      }
    }
    // Returns the shared instance.
    return getBroadcastPbftBlockMethod;
  }

  /**
   * Cache for the descriptor that sends a Proto.Transaction, a type from a different generated
   * proto holder than the PBFT messages.
   */
  private static volatile io.grpc.MethodDescriptor<Proto.Transaction,
      CommonProto.Empty> getMulticastTransactionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "multicastTransaction",
      requestType = Proto.Transaction.class,
      responseType = CommonProto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Proto.Transaction,
      CommonProto.Empty> getMulticastTransactionMethod() {
    // Same double-checked build.
    io.grpc.MethodDescriptor<Proto.Transaction, CommonProto.Empty> getMulticastTransactionMethod;
    if ((getMulticastTransactionMethod = PbftServiceGrpc.getMulticastTransactionMethod) == null) {
      synchronized (PbftServiceGrpc.class) {
        if ((getMulticastTransactionMethod = PbftServiceGrpc.getMulticastTransactionMethod) == null) {
          // Descriptor for the last of the six methods; getServiceDescriptor lists all six in this
          // order.
          PbftServiceGrpc.getMulticastTransactionMethod = getMulticastTransactionMethod =
              io.grpc.MethodDescriptor.<Proto.Transaction, CommonProto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "multicastTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Proto.Transaction.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CommonProto.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new PbftServiceMethodDescriptorSupplier("multicastTransaction"))
              .build();
        }
      }
    }
    // Returns the cached instance.
    return getMulticastTransactionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PbftServiceStub newStub(io.grpc.Channel channel) {
    // The stub is bound to the given channel with default call options; per-call settings come
    // from the stub's with- methods, which produce new copies.
    return new PbftServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PbftServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The caller owns the channel; the stub neither opens nor shuts it down.
    return new PbftServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PbftServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Shares the channel like the other factory methods; each call builds a new, independent stub.
    return new PbftServiceFutureStub(channel);
  }

  /**
   * Server side base class. Each default method answers with an UNIMPLEMENTED status, so a
   * subclass overrides only the calls it serves and the rest fail cleanly for clients.
   */
  public static abstract class PbftServiceImplBase implements io.grpc.BindableService {

    public void pingPongTime(CommonProto.PingTime request,
        io.grpc.stub.StreamObserver<CommonProto.PongTime> responseObserver) {
      // Fails the observer with UNIMPLEMENTED naming this method. An override must instead call
      // onNext once and then onCompleted, or call onError.
      asyncUnimplementedUnaryCall(getPingPongTimeMethod(), responseObserver);
    }

    public void exchangePbftStatus(PbftProto.PbftStatus request,
        io.grpc.stub.StreamObserver<PbftProto.PbftStatus> responseObserver) {
      // Same default failure for the status exchange call.
      asyncUnimplementedUnaryCall(getExchangePbftStatusMethod(), responseObserver);
    }

    public void getPbftBlockList(CommonProto.Offset request,
        io.grpc.stub.StreamObserver<PbftProto.PbftBlockList> responseObserver) {
      // Default failure for the block list request.
      asyncUnimplementedUnaryCall(getGetPbftBlockListMethod(), responseObserver);
    }

    public void multicastPbftMessage(PbftProto.PbftMessage request,
        io.grpc.stub.StreamObserver<CommonProto.Empty> responseObserver) {
      // Default failure for the PBFT message call.
      asyncUnimplementedUnaryCall(getMulticastPbftMessageMethod(), responseObserver);
    }

    public void broadcastPbftBlock(PbftProto.PbftBlock request,
        io.grpc.stub.StreamObserver<CommonProto.Empty> responseObserver) {
      // Default failure for the block broadcast.
      asyncUnimplementedUnaryCall(getBroadcastPbftBlockMethod(), responseObserver);
    }

    public void multicastTransaction(Proto.Transaction request,
        io.grpc.stub.StreamObserver<CommonProto.Empty> responseObserver) {
      // Default failure for the transaction call.
      asyncUnimplementedUnaryCall(getMulticastTransactionMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each descriptor is paired with a handler
     * carrying this instance and the id of the same method, and invoke's casts rely on that
     * pairing being correct.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // asyncUnaryCall here resolves to the server-side overload because it receives a handler
      // rather than a ClientCall. The cached getters return the same descriptor instances the
      // service descriptor holds, which keeps the registration consistent with it.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getPingPongTimeMethod(),
                asyncUnaryCall(
                  new MethodHandlers<
                    CommonProto.PingTime,
                    CommonProto.PongTime>(
                      this, METHODID_PING_PONG_TIME)))
              .addMethod(
                getExchangePbftStatusMethod(),
                asyncUnaryCall(
                  new MethodHandlers<
                    PbftProto.PbftStatus,
                    PbftProto.PbftStatus>(
                      this, METHODID_EXCHANGE_PBFT_STATUS)))
              .addMethod(
                getGetPbftBlockListMethod(),
                asyncUnaryCall(
                  new MethodHandlers<
                    CommonProto.Offset,
                    PbftProto.PbftBlockList>(
                      this, METHODID_GET_PBFT_BLOCK_LIST)))
              .addMethod(
                getMulticastPbftMessageMethod(),
                asyncUnaryCall(
                  new MethodHandlers<
                    PbftProto.PbftMessage,
                    CommonProto.Empty>(
                      this, METHODID_MULTICAST_PBFT_MESSAGE)))
              .addMethod(
                getBroadcastPbftBlockMethod(),
                asyncUnaryCall(
                  new MethodHandlers<
                    PbftProto.PbftBlock,
                    CommonProto.Empty>(
                      this, METHODID_BROADCAST_PBFT_BLOCK)))
              .addMethod(
                getMulticastTransactionMethod(),
                asyncUnaryCall(
                  new MethodHandlers<
                    Proto.Transaction,
                    CommonProto.Empty>(
                      this, METHODID_MULTICAST_TRANSACTION)))
              .build();
    }
  }

  /**
   * Callback-style client stub; results arrive on a StreamObserver. AbstractStub copies it through
   * build when options change, so an instance's channel and options stay fixed.
   */
  public static final class PbftServiceStub extends io.grpc.stub.AbstractStub<PbftServiceStub> {
    /**
     * Used by newStub, with default call options.
     */
    private PbftServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only by build to create copies that carry new call options.
     */
    private PbftServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with- methods such as deadline or executor changes; it returns a
     * new stub and leaves this one untouched.
     */
    @java.lang.Override
    protected PbftServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // The copy shares the same channel.
      return new PbftServiceStub(channel, callOptions);
    }

    /**
     * Returns at once. The observer later receives one response followed by onCompleted, or a
     * single onError.
     */
    public void pingPongTime(CommonProto.PingTime request,
        io.grpc.stub.StreamObserver<CommonProto.PongTime> responseObserver) {
      // Each call opens a new ClientCall on the channel with this stub's current options, so the
      // deadline and other settings apply per call.
      asyncUnaryCall(
          getChannel().newCall(getPingPongTimeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a status and receives the peer's status asynchronously.
     */
    public void exchangePbftStatus(PbftProto.PbftStatus request,
        io.grpc.stub.StreamObserver<PbftProto.PbftStatus> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getExchangePbftStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous block list request; the list arrives through the observer.
     */
    public void getPbftBlockList(CommonProto.Offset request,
        io.grpc.stub.StreamObserver<PbftProto.PbftBlockList> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetPbftBlockListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous send; the observer gets an Empty on success.
     */
    public void multicastPbftMessage(PbftProto.PbftMessage request,
        io.grpc.stub.StreamObserver<CommonProto.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMulticastPbftMessageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern for a block, with an Empty reply.
     */
    public void broadcastPbftBlock(PbftProto.PbftBlock request,
        io.grpc.stub.StreamObserver<CommonProto.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getBroadcastPbftBlockMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern for a transaction.
     */
    public void multicastTransaction(Proto.Transaction request,
        io.grpc.stub.StreamObserver<CommonProto.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMulticastTransactionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub that blocks the calling thread until the reply arrives; failures are thrown as a
   * StatusRuntimeException instead of being returned.
   */
  public static final class PbftServiceBlockingStub extends io.grpc.stub.AbstractStub<PbftServiceBlockingStub> {
    /**
     * Used by newBlockingStub.
     */
    private PbftServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only by build when call options change.
     */
    private PbftServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub that shares the channel.
     */
    @java.lang.Override
    protected PbftServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PbftServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits until the server replies or the call fails; a deadline set in the call options bounds
     * the wait.
     */
    public CommonProto.PongTime pingPongTime(CommonProto.PingTime request) {
      return blockingUnaryCall(
          getChannel(), getPingPongTimeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the peer's status in reply to ours.
     */
    public PbftProto.PbftStatus exchangePbftStatus(PbftProto.PbftStatus request) {
      return blockingUnaryCall(
          getChannel(), getExchangePbftStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the whole block list for the given offset has arrived.
     */
    public PbftProto.PbftBlockList getPbftBlockList(CommonProto.Offset request) {
      return blockingUnaryCall(
          getChannel(), getGetPbftBlockListMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty once the server has accepted the message.
     */
    public CommonProto.Empty multicastPbftMessage(PbftProto.PbftMessage request) {
      return blockingUnaryCall(
          getChannel(), getMulticastPbftMessageMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty after the block is acknowledged.
     */
    public CommonProto.Empty broadcastPbftBlock(PbftProto.PbftBlock request) {
      return blockingUnaryCall(
          getChannel(), getBroadcastPbftBlockMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty after the transaction is acknowledged.
     */
    public CommonProto.Empty multicastTransaction(Proto.Transaction request) {
      return blockingUnaryCall(
          getChannel(), getMulticastTransactionMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub that returns a ListenableFuture per call, so callers can attach callbacks or wait
   * later.
   */
  public static final class PbftServiceFutureStub extends io.grpc.stub.AbstractStub<PbftServiceFutureStub> {
    /**
     * Used by newFutureStub.
     */
    private PbftServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only by build when call options change.
     */
    private PbftServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub with the given options.
     */
    @java.lang.Override
    protected PbftServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PbftServiceFutureStub(channel, callOptions);
    }

    /**
     * Cancelling the returned future cancels the call; a failed call completes the future with an
     * exception.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonProto.PongTime> pingPongTime(
        CommonProto.PingTime request) {
      // Starts the call right away; the future only tracks its completion.
      return futureUnaryCall(
          getChannel().newCall(getPingPongTimeMethod(), getCallOptions()), request);
    }

    /**
     * Future of the peer's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<PbftProto.PbftStatus> exchangePbftStatus(
        PbftProto.PbftStatus request) {
      return futureUnaryCall(
          getChannel().newCall(getExchangePbftStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future of the block list for the given offset.
     */
    public com.google.common.util.concurrent.ListenableFuture<PbftProto.PbftBlockList> getPbftBlockList(
        CommonProto.Offset request) {
      return futureUnaryCall(
          getChannel().newCall(getGetPbftBlockListMethod(), getCallOptions()), request);
    }

    /**
     * Future of Empty after the message is accepted.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonProto.Empty> multicastPbftMessage(
        PbftProto.PbftMessage request) {
      return futureUnaryCall(
          getChannel().newCall(getMulticastPbftMessageMethod(), getCallOptions()), request);
    }

    /**
     * Future of Empty after the block is acknowledged.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonProto.Empty> broadcastPbftBlock(
        PbftProto.PbftBlock request) {
      return futureUnaryCall(
          getChannel().newCall(getBroadcastPbftBlockMethod(), getCallOptions()), request);
    }

    /**
     * Future of Empty after the transaction is acknowledged.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonProto.Empty> multicastTransaction(
        Proto.Transaction request) {
      return futureUnaryCall(
          getChannel().newCall(getMulticastTransactionMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids used by bindService and MethodHandlers.invoke. The values only need to be
   * distinct and to match the switch cases; their order follows the declaration order of the
   * getters.
   */
  private static final int METHODID_PING_PONG_TIME = 0;
  private static final int METHODID_EXCHANGE_PBFT_STATUS = 1;
  private static final int METHODID_GET_PBFT_BLOCK_LIST = 2;
  private static final int METHODID_MULTICAST_PBFT_MESSAGE = 3;
  private static final int METHODID_BROADCAST_PBFT_BLOCK = 4;
  private static final int METHODID_MULTICAST_TRANSACTION = 5;

  /**
   * One handler type for every method, told apart by methodId. It implements all four handler
   * interfaces, but bindService uses it only as a unary handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The instance whose overridden methods receive the dispatched calls.
     */
    private final PbftServiceImplBase serviceImpl;
    /**
     * Chooses the branch in invoke; set once at bind time.
     */
    private final int methodId;

    MethodHandlers(PbftServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point. The unchecked casts are sound only because bindService pairs each id with
     * the descriptor of the same types. For example, id 2 casts to Offset and to a PbftBlockList
     * observer.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PING_PONG_TIME:
          serviceImpl.pingPongTime((CommonProto.PingTime) request,
              (io.grpc.stub.StreamObserver<CommonProto.PongTime>) responseObserver);
          break;
        case METHODID_EXCHANGE_PBFT_STATUS:
          serviceImpl.exchangePbftStatus((PbftProto.PbftStatus) request,
              (io.grpc.stub.StreamObserver<PbftProto.PbftStatus>) responseObserver);
          break;
        case METHODID_GET_PBFT_BLOCK_LIST:
          serviceImpl.getPbftBlockList((CommonProto.Offset) request,
              (io.grpc.stub.StreamObserver<PbftProto.PbftBlockList>) responseObserver);
          break;
        case METHODID_MULTICAST_PBFT_MESSAGE:
          serviceImpl.multicastPbftMessage((PbftProto.PbftMessage) request,
              (io.grpc.stub.StreamObserver<CommonProto.Empty>) responseObserver);
          break;
        case METHODID_BROADCAST_PBFT_BLOCK:
          serviceImpl.broadcastPbftBlock((PbftProto.PbftBlock) request,
              (io.grpc.stub.StreamObserver<CommonProto.Empty>) responseObserver);
          break;
        case METHODID_MULTICAST_TRANSACTION:
          serviceImpl.multicastTransaction((Proto.Transaction) request,
              (io.grpc.stub.StreamObserver<CommonProto.Empty>) responseObserver);
          break;
        // Reached only for an id outside 0 to 5, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; none of the six methods stream, so the switch has no cases and every
     * call throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf schema descriptors for the service, resolved from PbftProto's file
   * descriptor; gRPC tooling such as server reflection reads this metadata.
   */
  private static abstract class PbftServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PbftServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Descriptor of the proto file that declares the service.
      return PbftProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by a literal that must equal SERVICE_NAME; protobuf returns null when
      // no service has that name.
      return getFileDescriptor().findServiceByName("PbftService");
    }
  }

  /**
   * Adds nothing to the base class; getServiceDescriptor attaches it as the service-level schema.
   */
  private static final class PbftServiceFileDescriptorSupplier
      extends PbftServiceBaseDescriptorSupplier {
    PbftServiceFileDescriptorSupplier() {}
  }

  /**
   * Per-method schema supplier created by each descriptor getter with its method's name.
   */
  private static final class PbftServiceMethodDescriptorSupplier
      extends PbftServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must match the method's name in the proto service exactly, case included.
     */
    private final String methodName;

    PbftServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call rather than cached; protobuf returns null if the name does not
      // match.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published through the volatile write like the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy build of the descriptor listing all six methods. The getters called inside
   * take the same class monitor again, which is reentrant, so the nested locking cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PbftServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PbftServiceFileDescriptorSupplier())
              .addMethod(getPingPongTimeMethod())
              .addMethod(getExchangePbftStatusMethod())
              .addMethod(getGetPbftBlockListMethod())
              .addMethod(getMulticastPbftMessageMethod())
              .addMethod(getBroadcastPbftBlockMethod())
              .addMethod(getMulticastTransactionMethod())
              .build();
        }
      }
    }
    // Same instance on every call after the first, which bindService passes to the server
    // definition builder.
    return result;
  }
}
