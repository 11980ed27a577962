/*
 * Gives the service tests real gRPC servers on OS-chosen loopback ports, with plaintext channels
 * to them, and remembers each one so close can shut everything down after a test. It also adapts a
 * single-answer call to a CompletableFuture. It checks a generated service descriptor against its
 * proto schema.
 */
package io.cysadex.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServiceDescriptor;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** What both service tests share: real servers on free loopback ports, and the schema check. */
final class Loopback implements AutoCloseable {
  /**
   * Every server and channel that serve creates, kept in creation order for close.
   */
  private final List<Server> servers = new ArrayList<>();
  private final List<ManagedChannel> channels = new ArrayList<>();

  /** Serves the service on a free loopback port and returns a plaintext channel to it. */
  ManagedChannel serve(BindableService service) throws Exception {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    // Port 0 asks the OS for a free port, which is read back through getPort after start has bound
    // it.
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress(loopback, 0))
        .addService(service).build().start();
    servers.add(server);
    ManagedChannel channel = ManagedChannelBuilder
        .forAddress(loopback.getHostAddress(), server.getPort()).usePlaintext().build();
    channels.add(channel);
    return channel;
  }

  @Override
  public void close() throws InterruptedException {
    // Channels close before servers; shutdownNow cancels calls still in flight, and each wait is
    // capped at 5 seconds without checking whether termination finished.
    for (ManagedChannel channel : channels) {
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
    for (Server server : servers) {
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }

  /** An observer that completes the future with the single answer or the call's error. */
  static <T> StreamObserver<T> into(CompletableFuture<T> answer) {
    return new StreamObserver<>() {
      // A later onNext or onError is ignored, since a future completes only once.
      @Override public void onNext(T value) { answer.complete(value); }
      @Override public void onError(Throwable t) { answer.completeExceptionally(t); }
      // Nothing to do here: the answer already completed the future in onNext.
      @Override public void onCompleted() {}
    };
  }

  /**
   * Every method of the gRPC service has a schema descriptor that is the proto's method of the
   * same name, with the request and answer types of its marshallers, and the two list as many.
   */
  static void assertMethodsResolve(ServiceDescriptor service, Descriptors.ServiceDescriptor proto) {
    // The loop only checks gRPC methods against the proto, so this count check catches a proto
    // method with no gRPC counterpart.
    assertEquals(proto.getMethods().size(), service.getMethods().size());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      // Throws ClassCastException if the schema descriptor is not a ProtoMethodDescriptorSupplier.
      Descriptors.MethodDescriptor schema =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      // The full method name is the failure message, naming the method that did not resolve.
      assertEquals(proto.findMethodByName(method.getBareMethodName()), schema,
          method.getFullMethodName());
      assertEquals(schema.getInputType().getFullName(), typeOf(method.getRequestMarshaller()));
      assertEquals(schema.getOutputType().getFullName(), typeOf(method.getResponseMarshaller()));
    }
  }

  private static String typeOf(MethodDescriptor.Marshaller<?> marshaller) {
    // Both casts require protobuf marshallers, whose prototype is a message instance; its
    // descriptor's full name is what the schema types are compared with.
    Object prototype = ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype();
    return ((Message) prototype).getDescriptorForType().getFullName();
  }
}
