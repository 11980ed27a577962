/*
 * Declares the six unary RPCs of the EbftService gRPC service and connects them to client and
 * server code. Each RPC has a MethodDescriptor that is built lazily and cached in a volatile
 * static field. The descriptor fixes the RPC's path, its request and response message types and
 * its protobuf marshallers, and every other part of the file gets descriptors through these
 * getters. On the client side, three stub kinds (callback, blocking and ListenableFuture) turn a
 * method call into a ClientCall on a Channel. On the server side, EbftServiceImplBase.bindService
 * pairs each descriptor with a MethodHandlers whose integer id sends the decoded request back to
 * the matching overridable method.
 */
package io.cysadex.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holder for static members only: the descriptor caches, the stub factories and the nested client,
 * server and schema types all hang off this class and share its class-object monitor.
 */
public final class EbftServiceGrpc {

  /**
   * Private so the class is never instantiated; everything is reached through static members.
   */
  private EbftServiceGrpc() {}

  /**
   * Service name with no package prefix. generateFullMethodName joins it to each method name with
   * '/', so an RPC path reads for example EbftService/PingPongTime, and client and server must
   * agree on it exactly.
   */
  public static final String SERVICE_NAME = "EbftService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.cysadex.proto.CommonProto.PingTime,
      io.cysadex.proto.CommonProto.PongTime> getPingPongTimeMethod;

  /**
   * The annotation repeats the path, types and call kind of the descriptor built below. Renaming
   * the RPC means changing this string, the one given to generateFullMethodName and the one given
   * to the schema supplier together.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PingPongTime",
      requestType = io.cysadex.proto.CommonProto.PingTime.class,
      responseType = io.cysadex.proto.CommonProto.PongTime.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.cysadex.proto.CommonProto.PingTime,
      io.cysadex.proto.CommonProto.PongTime> getPingPongTimeMethod() {
    // Double-checked lazy initialisation. The volatile field is read once into this local, so once
    // the descriptor exists the fast path costs a single volatile read.
    io.grpc.MethodDescriptor<io.cysadex.proto.CommonProto.PingTime, io.cysadex.proto.CommonProto.PongTime> getPingPongTimeMethod;
    // First check, without the lock. After some thread has published the descriptor, callers
    // return it here without synchronising.
    if ((getPingPongTimeMethod = EbftServiceGrpc.getPingPongTimeMethod) == null) {
      // Locks the class object, the same monitor used by every descriptor getter and by
      // getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call these
      // getters while already holding it.
      synchronized (EbftServiceGrpc.class) {
        // Second check under the lock. Two threads may both have seen null above; re-reading here
        // lets only the first one build, so every caller gets the same instance.
        if ((getPingPongTimeMethod = EbftServiceGrpc.getPingPongTimeMethod) == null) {
          // One expression sets both the static field and the local, and the volatile write
          // publishes a fully built descriptor. The marshallers parse bytes through each message's
          // default instance. The schema supplier later looks the method up by the literal
          // PingPongTime, which must match the proto name exactly.
          EbftServiceGrpc.getPingPongTimeMethod = getPingPongTimeMethod =
              io.grpc.MethodDescriptor.<io.cysadex.proto.CommonProto.PingTime, io.cysadex.proto.CommonProto.PongTime>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PingPongTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.CommonProto.PingTime.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.CommonProto.PongTime.getDefaultInstance()))
              .setSchemaDescriptor(new EbftServiceMethodDescriptorSupplier("PingPongTime"))
              .build();
        }
      }
    }
    // Returns the shared descriptor. The stubs, bindService and getServiceDescriptor all call this
    // getter, so they all use one object.
    return getPingPongTimeMethod;
  }

  /**
   * Cache for the exchangeEbftStatus descriptor. It stays null until the getter's first call and
   * is volatile so the getter's unlocked read never sees a half-built object.
   */
  private static volatile io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftStatus,
      io.cysadex.proto.EbftProto.EbftStatus> getExchangeEbftStatusMethod;

  /**
   * Request and response are both EbftStatus, so the same message type travels in each direction
   * on this RPC.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "exchangeEbftStatus",
      requestType = io.cysadex.proto.EbftProto.EbftStatus.class,
      responseType = io.cysadex.proto.EbftProto.EbftStatus.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftStatus,
      io.cysadex.proto.EbftProto.EbftStatus> getExchangeEbftStatusMethod() {
    // Same pattern as getPingPongTimeMethod: take a local copy, check without the lock, lock the
    // class, check again.
    io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftStatus, io.cysadex.proto.EbftProto.EbftStatus> getExchangeEbftStatusMethod;
    if ((getExchangeEbftStatusMethod = EbftServiceGrpc.getExchangeEbftStatusMethod) == null) {
      synchronized (EbftServiceGrpc.class) {
        if ((getExchangeEbftStatusMethod = EbftServiceGrpc.getExchangeEbftStatusMethod) == null) {
          // This name starts lowercase, unlike PingPongTime, so the path is
          // EbftService/exchangeEbftStatus. Case matters both on the wire and in the supplier's
          // findMethodByName lookup.
          EbftServiceGrpc.getExchangeEbftStatusMethod = getExchangeEbftStatusMethod =
              io.grpc.MethodDescriptor.<io.cysadex.proto.EbftProto.EbftStatus, io.cysadex.proto.EbftProto.EbftStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "exchangeEbftStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.EbftProto.EbftStatus.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.EbftProto.EbftStatus.getDefaultInstance()))
              .setSchemaDescriptor(new EbftServiceMethodDescriptorSupplier("exchangeEbftStatus"))
              .build();
        }
      }
    }
    // Returns the cached descriptor, or the one this thread just built.
    return getExchangeEbftStatusMethod;
  }

  /**
   * Cache for the getEbftBlockList descriptor. The doubled Get in the names comes from putting get
   * in front of an RPC that is itself called getEbftBlockList.
   */
  private static volatile io.grpc.MethodDescriptor<io.cysadex.proto.CommonProto.Offset,
      io.cysadex.proto.EbftProto.EbftBlockList> getGetEbftBlockListMethod;

  /**
   * Takes an Offset and answers with one EbftBlockList message, not a stream of blocks.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getEbftBlockList",
      requestType = io.cysadex.proto.CommonProto.Offset.class,
      responseType = io.cysadex.proto.EbftProto.EbftBlockList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.cysadex.proto.CommonProto.Offset,
      io.cysadex.proto.EbftProto.EbftBlockList> getGetEbftBlockListMethod() {
    io.grpc.MethodDescriptor<io.cysadex.proto.CommonProto.Offset, io.cysadex.proto.EbftProto.EbftBlockList> getGetEbftBlockListMethod;
    // Unlocked first check; see getPingPongTimeMethod for why the lock and the recheck are both
    // needed.
    if ((getGetEbftBlockListMethod = EbftServiceGrpc.getGetEbftBlockListMethod) == null) {
      synchronized (EbftServiceGrpc.class) {
        if ((getGetEbftBlockListMethod = EbftServiceGrpc.getGetEbftBlockListMethod) == null) {
          // The request marshaller uses Offset from CommonProto while the response uses
          // EbftBlockList from EbftProto; the two sides are typed independently.
          EbftServiceGrpc.getGetEbftBlockListMethod = getGetEbftBlockListMethod =
              io.grpc.MethodDescriptor.<io.cysadex.proto.CommonProto.Offset, io.cysadex.proto.EbftProto.EbftBlockList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getEbftBlockList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.CommonProto.Offset.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.EbftProto.EbftBlockList.getDefaultInstance()))
              .setSchemaDescriptor(new EbftServiceMethodDescriptorSupplier("getEbftBlockList"))
              .build();
        }
      }
    }
    // Returns the cached descriptor, or the one this thread just built.
    return getGetEbftBlockListMethod;
  }

  /**
   * Cache for the multicastEbftBlock descriptor; filled once by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftBlock,
      io.cysadex.proto.CommonProto.Empty> getMulticastEbftBlockMethod;

  /**
   * Replies with Empty, so a caller learns only that the call completed or the status it failed
   * with.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "multicastEbftBlock",
      requestType = io.cysadex.proto.EbftProto.EbftBlock.class,
      responseType = io.cysadex.proto.CommonProto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftBlock,
      io.cysadex.proto.CommonProto.Empty> getMulticastEbftBlockMethod() {
    io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftBlock, io.cysadex.proto.CommonProto.Empty> getMulticastEbftBlockMethod;
    if ((getMulticastEbftBlockMethod = EbftServiceGrpc.getMulticastEbftBlockMethod) == null) {
      synchronized (EbftServiceGrpc.class) {
        if ((getMulticastEbftBlockMethod = EbftServiceGrpc.getMulticastEbftBlockMethod) == null) {
          // Built exactly like the broadcast descriptor below except for the method name; that
          // name alone keeps the two paths apart.
          EbftServiceGrpc.getMulticastEbftBlockMethod = getMulticastEbftBlockMethod =
              io.grpc.MethodDescriptor.<io.cysadex.proto.EbftProto.EbftBlock, io.cysadex.proto.CommonProto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "multicastEbftBlock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.EbftProto.EbftBlock.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.CommonProto.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new EbftServiceMethodDescriptorSupplier("multicastEbftBlock"))
              .build();
        }
      }
    }
    // Returns the cached descriptor, or the one this thread just built.
    return getMulticastEbftBlockMethod;
  }

  /**
   * Cache for broadcastEbftBlock, which has the same EbftBlock request and Empty response types as
   * multicastEbftBlock.
   */
  private static volatile io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftBlock,
      io.cysadex.proto.CommonProto.Empty> getBroadcastEbftBlockMethod;

  /**
   * Only the method name, and so the path and the METHODID it is bound to, tells this RPC apart
   * from multicastEbftBlock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "broadcastEbftBlock",
      requestType = io.cysadex.proto.EbftProto.EbftBlock.class,
      responseType = io.cysadex.proto.CommonProto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftBlock,
      io.cysadex.proto.CommonProto.Empty> getBroadcastEbftBlockMethod() {
    io.grpc.MethodDescriptor<io.cysadex.proto.EbftProto.EbftBlock, io.cysadex.proto.CommonProto.Empty> getBroadcastEbftBlockMethod;
    if ((getBroadcastEbftBlockMethod = EbftServiceGrpc.getBroadcastEbftBlockMethod) == null) {
      synchronized (EbftServiceGrpc.class) {
        if ((getBroadcastEbftBlockMethod = EbftServiceGrpc.getBroadcastEbftBlockMethod) == null) {
          // The schema supplier gets the literal broadcastEbftBlock; if it differs from the proto,
          // findMethodByName finds nothing for this method.
          EbftServiceGrpc.getBroadcastEbftBlockMethod = getBroadcastEbftBlockMethod =
              io.grpc.MethodDescriptor.<io.cysadex.proto.EbftProto.EbftBlock, io.cysadex.proto.CommonProto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "broadcastEbftBlock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.EbftProto.EbftBlock.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.CommonProto.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new EbftServiceMethodDescriptorSupplier("broadcastEbftBlock"))
              .build();
        }
      }
    }
    // Returns the cached descriptor, or the one this thread just built.
    return getBroadcastEbftBlockMethod;
  }

  /**
   * Cache for the multicastTransaction descriptor; filled once by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<io.cysadex.proto.Proto.Transaction,
      io.cysadex.proto.CommonProto.Empty> getMulticastTransactionMethod;

  /**
   * The request type is Transaction from the Proto outer class; the other RPCs take messages from
   * EbftProto or CommonProto.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "multicastTransaction",
      requestType = io.cysadex.proto.Proto.Transaction.class,
      responseType = io.cysadex.proto.CommonProto.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.cysadex.proto.Proto.Transaction,
      io.cysadex.proto.CommonProto.Empty> getMulticastTransactionMethod() {
    io.grpc.MethodDescriptor<io.cysadex.proto.Proto.Transaction, io.cysadex.proto.CommonProto.Empty> getMulticastTransactionMethod;
    if ((getMulticastTransactionMethod = EbftServiceGrpc.getMulticastTransactionMethod) == null) {
      synchronized (EbftServiceGrpc.class) {
        if ((getMulticastTransactionMethod = EbftServiceGrpc.getMulticastTransactionMethod) == null) {
          // Same build steps as the other descriptors; the marshaller decodes requests through
          // Transaction's default instance.
          EbftServiceGrpc.getMulticastTransactionMethod = getMulticastTransactionMethod =
              io.grpc.MethodDescriptor.<io.cysadex.proto.Proto.Transaction, io.cysadex.proto.CommonProto.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "multicastTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.Proto.Transaction.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.cysadex.proto.CommonProto.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new EbftServiceMethodDescriptorSupplier("multicastTransaction"))
              .build();
        }
      }
    }
    // Returns the cached descriptor, or the one this thread just built.
    return getMulticastTransactionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static EbftServiceStub newStub(io.grpc.Channel channel) {
    // Each call makes a new stub over the given channel with default CallOptions; the stub holds
    // the channel but never shuts it down.
    return new EbftServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EbftServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stubs tie up the calling thread until each reply arrives, so they suit code that
    // can wait.
    return new EbftServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static EbftServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs return right away; the caller attaches listeners or waits on the returned
    // future.
    return new EbftServiceFutureStub(channel);
  }

  /**
   * Server-side base class. An implementation overrides the RPCs it serves; any method left as is
   * answers with the gRPC UNIMPLEMENTED status instead of leaving the call hanging.
   */
  public static abstract class EbftServiceImplBase implements io.grpc.BindableService {

    public void pingPongTime(io.cysadex.proto.CommonProto.PingTime request,
                             io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.PongTime> responseObserver) {
      // The descriptor is passed so the UNIMPLEMENTED status names the method that was called.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingPongTimeMethod(), responseObserver);
    }

    public void exchangeEbftStatus(io.cysadex.proto.EbftProto.EbftStatus request,
                                   io.grpc.stub.StreamObserver<io.cysadex.proto.EbftProto.EbftStatus> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExchangeEbftStatusMethod(), responseObserver);
    }

    public void getEbftBlockList(io.cysadex.proto.CommonProto.Offset request,
                                 io.grpc.stub.StreamObserver<io.cysadex.proto.EbftProto.EbftBlockList> responseObserver) {
      // Default for getEbftBlockList: reports UNIMPLEMENTED and sends no block list.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEbftBlockListMethod(), responseObserver);
    }

    public void multicastEbftBlock(io.cysadex.proto.EbftProto.EbftBlock request,
                                   io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMulticastEbftBlockMethod(), responseObserver);
    }

    public void broadcastEbftBlock(io.cysadex.proto.EbftProto.EbftBlock request,
                                   io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty> responseObserver) {
      // Default for broadcastEbftBlock; a subclass overriding only multicastEbftBlock still
      // rejects broadcasts.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBroadcastEbftBlockMethod(), responseObserver);
    }

    public void multicastTransaction(io.cysadex.proto.Proto.Transaction request,
                                     io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMulticastTransactionMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change how calls are routed. Each RPC's descriptor is paired
     * with a MethodHandlers that carries this instance and a METHODID; asyncUnaryCall then calls
     * the unary invoke once per request. Each id must be the one whose switch case calls the
     * matching method: METHODID_GET_EBFT_BLOCK_LIST, value 2, leads to getEbftBlockList.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPingPongTimeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.cysadex.proto.CommonProto.PingTime,
                io.cysadex.proto.CommonProto.PongTime>(
                  this, METHODID_PING_PONG_TIME)))
          .addMethod(
            getExchangeEbftStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.cysadex.proto.EbftProto.EbftStatus,
                io.cysadex.proto.EbftProto.EbftStatus>(
                  this, METHODID_EXCHANGE_EBFT_STATUS)))
          .addMethod(
            getGetEbftBlockListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.cysadex.proto.CommonProto.Offset,
                io.cysadex.proto.EbftProto.EbftBlockList>(
                  this, METHODID_GET_EBFT_BLOCK_LIST)))
          .addMethod(
            getMulticastEbftBlockMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.cysadex.proto.EbftProto.EbftBlock,
                io.cysadex.proto.CommonProto.Empty>(
                  this, METHODID_MULTICAST_EBFT_BLOCK)))
          .addMethod(
            getBroadcastEbftBlockMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.cysadex.proto.EbftProto.EbftBlock,
                io.cysadex.proto.CommonProto.Empty>(
                  this, METHODID_BROADCAST_EBFT_BLOCK)))
          .addMethod(
            getMulticastTransactionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.cysadex.proto.Proto.Transaction,
                io.cysadex.proto.CommonProto.Empty>(
                  this, METHODID_MULTICAST_TRANSACTION)))
          .build();
    }
  }

  /**
   * Callback stub: each method starts the call and returns at once; the reply, or an error,
   * arrives later on the given StreamObserver.
   */
  public static final class EbftServiceStub extends io.grpc.stub.AbstractStub<EbftServiceStub> {
    /**
     * Private; instances come only from newStub or from build.
     */
    private EbftServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private EbftServiceStub(io.grpc.Channel channel,
                            io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a setting changes, for example withDeadlineAfter, and
     * returns the copy while this stub stays unchanged.
     */
    @java.lang.Override
    protected EbftServiceStub build(io.grpc.Channel channel,
                                    io.grpc.CallOptions callOptions) {
      return new EbftServiceStub(channel, callOptions);
    }

    public void pingPongTime(io.cysadex.proto.CommonProto.PingTime request,
                             io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.PongTime> responseObserver) {
      // Opens a new ClientCall with this stub's current options on every invocation, so one stub
      // can carry many calls at the same time.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPingPongTimeMethod(), getCallOptions()), request, responseObserver);
    }

    public void exchangeEbftStatus(io.cysadex.proto.EbftProto.EbftStatus request,
                                   io.grpc.stub.StreamObserver<io.cysadex.proto.EbftProto.EbftStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExchangeEbftStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getEbftBlockList(io.cysadex.proto.CommonProto.Offset request,
                                 io.grpc.stub.StreamObserver<io.cysadex.proto.EbftProto.EbftBlockList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEbftBlockListMethod(), getCallOptions()), request, responseObserver);
    }

    public void multicastEbftBlock(io.cysadex.proto.EbftProto.EbftBlock request,
                                   io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMulticastEbftBlockMethod(), getCallOptions()), request, responseObserver);
    }

    public void broadcastEbftBlock(io.cysadex.proto.EbftProto.EbftBlock request,
                                   io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty> responseObserver) {
      // The Empty reply reaches onNext before onCompleted; only onError signals a failed
      // broadcast.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBroadcastEbftBlockMethod(), getCallOptions()), request, responseObserver);
    }

    public void multicastTransaction(io.cysadex.proto.Proto.Transaction request,
                                     io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMulticastTransactionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits for the single reply and returns it. blockingUnaryCall
   * reports a failed call by throwing StatusRuntimeException rather than returning null.
   */
  public static final class EbftServiceBlockingStub extends io.grpc.stub.AbstractStub<EbftServiceBlockingStub> {
    private EbftServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private EbftServiceBlockingStub(io.grpc.Channel channel,
                                    io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected EbftServiceBlockingStub build(io.grpc.Channel channel,
                                            io.grpc.CallOptions callOptions) {
      // Copy with new CallOptions, as for the callback stub.
      return new EbftServiceBlockingStub(channel, callOptions);
    }

    public io.cysadex.proto.CommonProto.PongTime pingPongTime(io.cysadex.proto.CommonProto.PingTime request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPingPongTimeMethod(), getCallOptions(), request);
    }

    public io.cysadex.proto.EbftProto.EbftStatus exchangeEbftStatus(io.cysadex.proto.EbftProto.EbftStatus request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExchangeEbftStatusMethod(), getCallOptions(), request);
    }

    public io.cysadex.proto.EbftProto.EbftBlockList getEbftBlockList(io.cysadex.proto.CommonProto.Offset request) {
      // Blocks until the whole EbftBlockList message has arrived and been parsed.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetEbftBlockListMethod(), getCallOptions(), request);
    }

    public io.cysadex.proto.CommonProto.Empty multicastEbftBlock(io.cysadex.proto.EbftProto.EbftBlock request) {
      // The Empty result carries no data; getting it back without an exception is the whole
      // acknowledgement.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMulticastEbftBlockMethod(), getCallOptions(), request);
    }

    public io.cysadex.proto.CommonProto.Empty broadcastEbftBlock(io.cysadex.proto.EbftProto.EbftBlock request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBroadcastEbftBlockMethod(), getCallOptions(), request);
    }

    public io.cysadex.proto.CommonProto.Empty multicastTransaction(io.cysadex.proto.Proto.Transaction request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMulticastTransactionMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method returns a ListenableFuture that completes with the reply or fails
   * with the call's status.
   */
  public static final class EbftServiceFutureStub extends io.grpc.stub.AbstractStub<EbftServiceFutureStub> {
    private EbftServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private EbftServiceFutureStub(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected EbftServiceFutureStub build(io.grpc.Channel channel,
                                          io.grpc.CallOptions callOptions) {
      // Copy with new CallOptions, as for the other stubs.
      return new EbftServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.cysadex.proto.CommonProto.PongTime> pingPongTime(
        io.cysadex.proto.CommonProto.PingTime request) {
      // Cancelling the returned future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPingPongTimeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.cysadex.proto.EbftProto.EbftStatus> exchangeEbftStatus(
        io.cysadex.proto.EbftProto.EbftStatus request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExchangeEbftStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.cysadex.proto.EbftProto.EbftBlockList> getEbftBlockList(
        io.cysadex.proto.CommonProto.Offset request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEbftBlockListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.cysadex.proto.CommonProto.Empty> multicastEbftBlock(
        io.cysadex.proto.EbftProto.EbftBlock request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMulticastEbftBlockMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.cysadex.proto.CommonProto.Empty> broadcastEbftBlock(
        io.cysadex.proto.EbftProto.EbftBlock request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBroadcastEbftBlockMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.cysadex.proto.CommonProto.Empty> multicastTransaction(
        io.cysadex.proto.Proto.Transaction request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMulticastTransactionMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids used only inside this class, by bindService and MethodHandlers.invoke. The values
   * just need to be distinct and to match between the two places.
   */
  private static final int METHODID_PING_PONG_TIME = 0;
  private static final int METHODID_EXCHANGE_EBFT_STATUS = 1;
  private static final int METHODID_GET_EBFT_BLOCK_LIST = 2;
  private static final int METHODID_MULTICAST_EBFT_BLOCK = 3;
  private static final int METHODID_BROADCAST_EBFT_BLOCK = 4;
  private static final int METHODID_MULTICAST_TRANSACTION = 5;

  /**
   * One class serves all six RPCs: the methodId fixed at bind time picks which EbftServiceImplBase
   * method invoke calls. It also implements the streaming interfaces, but no id here is routed
   * through them.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation the calls go to; every handler of one bindService call shares it.
     */
    private final EbftServiceImplBase serviceImpl;
    private final int methodId;

    /**
     * Package-private constructor; bindService makes one handler per RPC.
     */
    MethodHandlers(EbftServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point. It casts the type-erased request and observer to the types of the method
     * the id names; those casts are correct only because bindService paired each id with the
     * matching descriptor, and an unknown id throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PING_PONG_TIME:
          serviceImpl.pingPongTime((io.cysadex.proto.CommonProto.PingTime) request,
              (io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.PongTime>) responseObserver);
          break;
        case METHODID_EXCHANGE_EBFT_STATUS:
          serviceImpl.exchangeEbftStatus((io.cysadex.proto.EbftProto.EbftStatus) request,
              (io.grpc.stub.StreamObserver<io.cysadex.proto.EbftProto.EbftStatus>) responseObserver);
          break;
        case METHODID_GET_EBFT_BLOCK_LIST:
          serviceImpl.getEbftBlockList((io.cysadex.proto.CommonProto.Offset) request,
              (io.grpc.stub.StreamObserver<io.cysadex.proto.EbftProto.EbftBlockList>) responseObserver);
          break;
        case METHODID_MULTICAST_EBFT_BLOCK:
          serviceImpl.multicastEbftBlock((io.cysadex.proto.EbftProto.EbftBlock) request,
              (io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty>) responseObserver);
          break;
        case METHODID_BROADCAST_EBFT_BLOCK:
          serviceImpl.broadcastEbftBlock((io.cysadex.proto.EbftProto.EbftBlock) request,
              (io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty>) responseObserver);
          break;
        case METHODID_MULTICAST_TRANSACTION:
          serviceImpl.multicastTransaction((io.cysadex.proto.Proto.Transaction) request,
              (io.grpc.stub.StreamObserver<io.cysadex.proto.CommonProto.Empty>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point. Every RPC here is unary, so the switch has only its default branch,
     * and reaching it throws AssertionError.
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
   * Gives gRPC tools, such as server reflection, lazy access to the protobuf schema: the file
   * descriptor comes from EbftProto, and the service is then found in it by name.
   */
  private static abstract class EbftServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    EbftServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file-level descriptor that defines the service and the EbftProto messages.
      return io.cysadex.proto.EbftProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by the literal EbftService, which repeats SERVICE_NAME.
      // findServiceByName returns null when no service has that name, so both strings must follow
      // the proto.
      return getFileDescriptor().findServiceByName("EbftService");
    }
  }

  /**
   * Attached to the service descriptor as a whole. It adds nothing to the base class; the
   * service-level schema just gets its own type.
   */
  private static final class EbftServiceFileDescriptorSupplier
      extends EbftServiceBaseDescriptorSupplier {
    EbftServiceFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier: stores the method name and resolves the protobuf descriptor only when
   * asked.
   */
  private static final class EbftServiceMethodDescriptorSupplier
      extends EbftServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    EbftServiceMethodDescriptorSupplier(String methodName) {
      // Stores the name exactly as given; the descriptor getters pass the same literal they used
      // for the path.
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves through the service descriptor, so the stored name must equal the proto method
      // name including case; for example PingPongTime with a capital P, but exchangeEbftStatus
      // lowercase.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor, filled once by getServiceDescriptor under the same class
   * lock as the method descriptor caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking and calls each method getter while holding the lock,
   * which works because the monitor is reentrant. bindService passes its result to
   * ServerServiceDefinition.builder.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EbftServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all six method descriptors; an RPC added to the service needs a line here as
          // well as a binding in bindService.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new EbftServiceFileDescriptorSupplier())
              .addMethod(getPingPongTimeMethod())
              .addMethod(getExchangeEbftStatusMethod())
              .addMethod(getGetEbftBlockListMethod())
              .addMethod(getMulticastEbftBlockMethod())
              .addMethod(getBroadcastEbftBlockMethod())
              .addMethod(getMulticastTransactionMethod())
              .build();
        }
      }
    }
    // Returns the shared descriptor, or the one this thread just built.
    return result;
  }
}
